package app.exception

/** An error answer of the API: the server's message and errorCode. */
open class ApiException(message: String?, val code: Int) : Exception(message)

/** errorCode 2002: the token has expired, so the client logs in again and repeats the request. */
class TokenExpiredException(message: String?, code: Int) : ApiException(message, code)

/** No connected network: the request is not sent. */
class NoNetworkException : Exception()

/** An HTTP proxy is configured: requests are refused. */
class ProxyException : Exception()
