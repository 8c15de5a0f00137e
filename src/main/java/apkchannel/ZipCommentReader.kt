package apkchannel

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Reads the channel written as an APK's zip comment (the fallback to the signing block). */
object ZipCommentReader {
    /** The comment's text, or null when the APK has no comment. */
    @JvmStatic
    @Throws(IOException::class)
    fun readChannel(apk: File): String? = RandomAccessFile(apk, "r").use { file ->
        val eocd = endOfCentralDirectory(file)
        val length = eocd.getShort(20).toInt() and 0xFFFF
        String(eocd.array(), eocd.arrayOffset() + 22, length, Charsets.UTF_8).trim().ifEmpty { null }
    }

    /** The zip's end-of-central-directory record with its comment, little-endian. */
    internal fun endOfCentralDirectory(file: RandomAccessFile): ByteBuffer {
        val tailLength = minOf(file.length(), 22L + 0xFFFF).toInt()
        val tail = read(file, file.length() - tailLength, tailLength)
        for (i in tailLength - 22 downTo 0) {
            if (tail.getInt(i) == 0x06054b50 && (tail.getShort(i + 20).toInt() and 0xFFFF) == tailLength - 22 - i) {
                return tail.position(i).slice().order(ByteOrder.LITTLE_ENDIAN)
            }
        }
        throw IOException("not a zip file")
    }

    internal fun read(file: RandomAccessFile, offset: Long, length: Int): ByteBuffer {
        val bytes = ByteArray(length)
        file.seek(offset)
        file.readFully(bytes)
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    }
}
