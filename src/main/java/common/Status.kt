package common

/** The backend's yes/no flags: "y" is yes, anything else no. */
fun statusToBoolean(status: String?): Boolean = status == "y"
