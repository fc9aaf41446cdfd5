/*
 * Joins EventHandle and EventSubscription into one type, adding no members.
 */
package lib.page.core

interface BannerEventHandler : EventHandle, EventSubscription
