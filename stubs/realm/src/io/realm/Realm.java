// Stand-in for Realm's io.realm.Realm (native code): an in-memory store per configuration that copies, queries and deletes objects.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stored objects are copies of the ones handed in, kept for the life of the process under the
 * configuration's path. One thread writes at a time; an asynchronous transaction runs on the
 * calling thread, right away or, when that thread is itself writing, right after its commit.
 */
public class Realm implements Closeable {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    /**
     * Keyed by the configuration's path, though nothing is ever written to that file; Realm itself
     * keeps objects in that file across restarts.
     */
    private static final Map<String, Store> stores = new HashMap<>();

    private final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized Context applicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Store store = stores.get(defaultConfiguration.getPath());
        if (store == null) {
            store = new Store();
            stores.put(defaultConfiguration.getPath(), store);
        }
        // Each call returns a new instance over the shared store, whereas Realm caches one
        // reference-counted instance per thread and configuration.
        return new Realm(store);
    }

    public void beginTransaction() {
        checkIfValid();
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        synchronized (store) {
            store.backup = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> table : store.tables.entrySet()) {
                store.backup.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
    }

    public void commitTransaction() {
        endTransaction(false);
    }

    public void cancelTransaction() {
        endTransaction(true);
    }

    private void endTransaction(boolean rollBack) {
        checkInTransaction();
        List<Runnable> waiting;
        synchronized (store) {
            if (rollBack) {
                // Only the per-class lists are restored, so fields changed on stored objects
                // inside the transaction keep their new values; Realm rolls those changes back
                // too.
                store.tables = store.backup;
            }
            store.backup = null;
            waiting = new ArrayList<>(store.waiting);
            store.waiting.clear();
        }
        store.writeLock.unlock();
        for (Runnable transaction : waiting) {
            transaction.run();
        }
    }

    /**
     * A failing transaction is cancelled and its exception thrown on.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (store.writeLock.isHeldByCurrentThread()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    /**
     * Without onError, a failure is thrown on the thread that runs the transaction.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        // Realm runs an async transaction on a background thread and delivers the callbacks on the
        // caller's looper; here it runs on the calling thread with an instance of its own.
        Runnable run = () -> {
            Realm realm = new Realm(store);
            try {
                realm.executeTransaction(transaction);
            } catch (RuntimeException | Error e) {
                if (onError == null) {
                    throw e;
                }
                onError.onError(e);
                return;
            } finally {
                realm.close();
            }
            if (onSuccess != null) {
                onSuccess.onSuccess();
            }
        };
        if (store.writeLock.isHeldByCurrentThread()) {
            synchronized (store) {
                store.waiting.add(run);
            }
        } else {
            run.run();
        }
    }

    /**
     * Stores a copy of the object (and of the objects it links to), replacing the stored object with
     * the same primary key. The copy is returned; an object already stored comes back as it is.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        // The copy returned is the stored plain object, so setting its fields outside a
        // transaction changes the store silently; Realm's managed objects throw an
        // IllegalStateException there.
        return copy(object);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    @Override
    public void close() {
        // Only marks this instance unusable, and the store and its objects stay; Realm also
        // releases the instance's native resources.
        closed = true;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copy(E object) {
        synchronized (store) {
            List<RealmModel> table = store.tables.get(object.getClass());
            for (int i = 0; table != null && i < table.size(); i++) {
                if (table.get(i) == object) {
                    return object;
                }
            }
        }
        E copy;
        try {
            Constructor<? extends RealmModel> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            copy = (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass().getName() + " into Realm", e);
        }
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = copy((RealmModel) value);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? copy((RealmModel) item) : item);
                }
                value = list;
            }
            try {
                field.set(copy, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        Field key = primaryKey(object.getClass());
        synchronized (store) {
            List<RealmModel> table = store.tables.computeIfAbsent(object.getClass(), type -> new ArrayList<>());
            for (int i = 0; key != null && i < table.size(); i++) {
                if (Objects.equals(read(key, table.get(i)), read(key, copy))) {
                    table.set(i, copy);
                    return copy;
                }
            }
            table.add(copy);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> rows(Class<E> clazz) {
        synchronized (store) {
            List<RealmModel> table = store.tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
        }
    }

    void delete(List<? extends RealmModel> objects) {
        checkInTransaction();
        Set<Object> doomed = Collections.newSetFromMap(new IdentityHashMap<>());
        doomed.addAll(objects);
        synchronized (store) {
            for (List<RealmModel> table : store.tables.values()) {
                table.removeIf(doomed::contains);
            }
        }
    }

    /**
     * Checks only the closed flag; Realm also throws when an instance is used from a thread other
     * than the one that opened it.
     */
    private void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkIfValid();
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /**
     * The persisted fields of a model: every instance field that is neither static nor transient.
     */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = clazz; type != null && type != RealmObject.class && type != Object.class;
             type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName() + ".");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    public interface Transaction {

        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /**
     * The objects of one configuration, by class, with the copy a cancelled transaction goes back
     * to and the asynchronous transactions waiting for the write in progress.
     */
    private static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        final List<Runnable> waiting = new ArrayList<>();
        Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
        Map<Class<?>, List<RealmModel>> backup;
    }
}
