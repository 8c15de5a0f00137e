package app.list

/** The high VIP group's extra privileges, shown like the others. */
class OtherPrivilegeAdapter : PrivilegeAdapter()
