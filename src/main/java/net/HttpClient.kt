/*
 * Lets net.HttpClient name ApiClient's companion, so calls made through either name reach the same
 * functions.
 */
package net

typealias HttpClient = api.ApiClient.Companion
