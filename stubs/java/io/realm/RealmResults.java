// Stand-in for the Realm database library: the list of objects a query found, in insertion order.
package io.realm;

import java.util.ArrayList;

/**
 * Unlike the library's results, this list can be modified freely, and doing so does not change the
 * store.
 */
public class RealmResults<E> extends ArrayList<E> {
    RealmResults() {
    }
}
