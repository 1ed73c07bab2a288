// Stand-in for the Realm database library: base class of the objects Realm stores.
package io.realm;

/**
 * Empty here, with none of the library's methods such as isValid or deleteFromRealm.
 */
public abstract class RealmObject {
}
