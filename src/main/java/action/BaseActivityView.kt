package action

/** The status layout calls under the name some pages use. */
typealias BaseActivityView = StatusAction
