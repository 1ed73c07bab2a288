// Stand-in for the Realm database library: one in-memory store of objects per class, shared by all
// instances (so is the write transaction, as for Realms on one thread), saved with Gson on each commit
// to default.realm.json in the app's files folder and read back by init.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static final Gson GSON = new Gson();
    /**
     * Stored objects are plain Java objects, so their fields can be changed outside a transaction
     * without an error, unlike managed Realm objects. Such changes reach the file only at the next
     * commit.
     */
    private static final Map<String, List<Object>> STORE = new LinkedHashMap<>();
    private static File file;
    private static boolean inTransaction;
    private boolean closed;

    public static void init(Context context) {
        file = new File(context.getFilesDir(), "default.realm.json");
        STORE.clear();
        inTransaction = false;
        if (!file.exists()) return;
        try (Reader r = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                Class<?> c = Class.forName(e.getKey());
                List<Object> list = new ArrayList<>();
                for (JsonElement o : e.getValue().getAsJsonArray()) list.add(GSON.fromJson(o, c));
                STORE.put(e.getKey(), list);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    public static Realm getDefaultInstance() {
        if (file == null) throw new IllegalStateException("Call Realm.init(Context) first");
        return new Realm();
    }

    @SuppressWarnings("unchecked")
    <E> List<E> objects(Class<E> clazz) {
        check();
        List<Object> l = STORE.get(clazz.getName());
        if (l == null) STORE.put(clazz.getName(), l = new ArrayList<>());
        return (List<E>) l;
    }

    private void check() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed");
    }

    private void checkWrite() {
        check();
        if (!inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    public void beginTransaction() {
        check();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction");
        inTransaction = true;
    }

    public void commitTransaction() {
        checkWrite();
        inTransaction = false;
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
            GSON.toJson(STORE, w);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkWrite();
        try {
            E e = clazz.getDeclaredConstructor().newInstance();
            objects(clazz).add(e);
            return e;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), ex);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealm(E object) {
        checkWrite();
        Class<E> clazz = (Class<E>) object.getClass();
        E copy = createObject(clazz);
        try {
            for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    f.setAccessible(true);
                    // Field values are copied shallowly, so a referenced RealmObject stays the
                    // same instance and is not added to the store. The library copies the whole
                    // object graph.
                    f.set(copy, f.get(object));
                }
            }
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
        return copy;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        check();
        return new RealmQuery<>(this, clazz);
    }

    @Override
    public void close() {
        closed = true;
    }
}
