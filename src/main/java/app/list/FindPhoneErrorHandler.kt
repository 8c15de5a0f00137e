package app.list

/** Finding the account failed: handled as [BindParentErrorHandler]. */
typealias FindPhoneErrorHandler = BindParentErrorHandler
