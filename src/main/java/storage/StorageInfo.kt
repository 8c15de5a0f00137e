/*
 * Lets storage.StorageInfo name config.StorageInfo, so both names refer to one type.
 */
package storage

typealias StorageInfo = config.StorageInfo
