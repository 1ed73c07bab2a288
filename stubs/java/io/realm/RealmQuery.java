// Stand-in for the Realm database library: a query on the stored objects of one class.
// Conditions in a row are ANDed; or() starts a new group, and an object matches if any group does.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Object[]>> groups = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<Object[]>());
    }

    public RealmQuery<E> equalTo(String field, String value) {
        try {
            // A dotted link path fails here; the library follows it.
            Field f = clazz.getDeclaredField(field);
            f.setAccessible(true);
            groups.get(groups.size() - 1).add(new Object[]{f, value});
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid query: field '" + field + "' not found in class " + clazz.getSimpleName());
        }
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<Object[]>());
        return this;
    }

    public E findFirst() {
        List<E> l = find(true);
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * Returns a snapshot of the matches; the library's results are live and update as the data
     * changes.
     */
    public RealmResults<E> findAll() {
        return find(false);
    }

    private RealmResults<E> find(boolean first) {
        RealmResults<E> out = new RealmResults<>();
        for (E e : realm.objects(clazz)) {
            if (matches(e)) {
                out.add(e);
                if (first) break;
            }
        }
        return out;
    }

    private boolean matches(E e) {
        try {
            for (List<Object[]> g : groups) {
                boolean all = true;
                for (Object[] c : g) {
                    Object v = ((Field) c[0]).get(e);
                    if (v == null ? c[1] != null : !v.equals(c[1])) {
                        all = false;
                        break;
                    }
                }
                if (all) return true;
            }
            return false;
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
