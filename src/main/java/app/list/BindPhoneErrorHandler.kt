package app.list

/** Binding the phone failed (a wrong code, say): handled as [BindParentErrorHandler]. */
typealias BindPhoneErrorHandler = BindParentErrorHandler
