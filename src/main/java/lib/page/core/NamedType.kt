/*
 * Joins TypeIdentity and TypeNaming into one interface with no members of its own.
 */
package lib.page.core

interface NamedType : TypeIdentity, TypeNaming
