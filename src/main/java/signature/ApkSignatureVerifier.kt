package signature

/** APK signature checks: an APK with no signing block makes the block reader throw [SignatureBlockNotFoundException]. */
object ApkSignatureVerifier {
    class SignatureBlockNotFoundException(message: String) : Exception(message)
}
