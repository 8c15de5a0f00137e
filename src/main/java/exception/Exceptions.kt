package exception

// The exceptions of app.exception under the names PostToArray and the upload code use.
typealias ApiException = app.exception.ApiException
typealias TokenInvalidException = app.exception.TokenExpiredException
typealias RequestFailedException = app.exception.NoNetworkException
typealias UploadException = app.exception.ApiException
