package apkchannel

import signature.ApkSignatureVerifier.SignatureBlockNotFoundException
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads the APK Signing Block (v2/v3 signing), which sits just before the central directory:
 * size (8 bytes), id-value pairs, size again, magic "APK Sig Block 42". A pair is a length
 * (8 bytes), an id (4 bytes) and length - 4 bytes of value.
 */
object SigningBlockReader {
    private const val MAGIC = "APK Sig Block 42"

    /** The block's id-value pairs. */
    @JvmStatic
    @Throws(IOException::class, SignatureBlockNotFoundException::class)
    fun findSigningBlock(apk: File): ByteBuffer = RandomAccessFile(apk, "r").use { file ->
        val cdOffset = ZipCommentReader.endOfCentralDirectory(file).getInt(16).toLong() and 0xFFFFFFFFL
        if (cdOffset < 32) throw SignatureBlockNotFoundException("no room for a signing block")
        val footer = ZipCommentReader.read(file, cdOffset - 24, 24)
        if (String(footer.array(), 8, 16, Charsets.US_ASCII) != MAGIC) throw SignatureBlockNotFoundException("no signing block")
        val size = footer.getLong(0)
        if (size < 24 || size > cdOffset - 8) throw SignatureBlockNotFoundException("bad signing block size $size")
        ZipCommentReader.read(file, cdOffset - size, (size - 24).toInt())
    }

    /** The values of the pairs by id. */
    @JvmStatic
    @Throws(IOException::class)
    fun readIdValues(pairs: ByteBuffer): Map<Int, ByteBuffer> {
        val values = LinkedHashMap<Int, ByteBuffer>()
        val buffer = pairs.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        while (buffer.remaining() >= 12) {
            val length = buffer.getLong()
            if (length < 4 || length > buffer.remaining()) throw IOException("bad pair length $length")
            val id = buffer.getInt()
            val end = buffer.position() + (length - 4).toInt()
            values[id] = (buffer.duplicate().limit(end) as ByteBuffer).slice()
            buffer.position(end)
        }
        return values
    }
}
