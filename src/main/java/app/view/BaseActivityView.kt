package app.view

/** The status layout calls under the name some pages use. */
typealias BaseActivityView = action.StatusAction
