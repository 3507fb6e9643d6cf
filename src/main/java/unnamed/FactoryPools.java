/*
 * Wraps an androidx pool so that an empty pool falls back to a factory, and tracks pooled objects
 * through their release verifiers. acquire takes a pooled object or builds a new one, then marks a
 * Poolable as not released. release marks it released, runs the resetter and hands it back to the
 * wrapped pool. create builds a fixed-size SimplePool with a resetter that does nothing.
 */
package unnamed;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

public final class FactoryPools {
    /**
     * Shared resetter that leaves objects untouched; it is typed Object so one instance can serve
     * every pool.
     */
    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public void onReset(Object obj) {
        }
    };

    public static final class FactoryPool<T> implements Pool<T> {
        public final Pool<T> pool;
        public final Factory<T> create;
        public final Resetter<T> reset;

        public FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.create = factory;
            this.reset = resetter;
        }

        @Override // Pools.Pool
        public final T acquire() {
            T t = (T) this.pool.acquire();
            if (t == null) {
                t = (T) this.create.createInstance();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    String valueOf = String.valueOf(t.getClass());
                    new StringBuilder(valueOf.length() + 13).append("Created new ").append(valueOf).toString();
                }
            }
            // The cast assumes every Poolable returns a ReleaseVerifier.Default; any other
            // verifier type would throw ClassCastException here.
            if (t instanceof Poolable) {
                ((ReleaseVerifier.Default) ((Poolable) t).getVerifier()).released = false;
            }
            return t;
        }

        @Override // Pools.Pool
        public final boolean release(T t) {
            if (t instanceof Poolable) {
                ((ReleaseVerifier.Default) ((Poolable) t).getVerifier()).released = true;
            }
            this.reset.onReset(t);
            return this.pool.release(t);
        }
    }

    public interface Factory<T> {
        T createInstance();
    }

    public interface Poolable {
        ReleaseVerifier getVerifier();
    }

    public interface Resetter<T> {
        void onReset(T t);
    }

    /**
     * The capacity i goes to the SimplePool; released objects are not reset.
     */
    public static <T extends Poolable> Pool<T> create(int i, Factory<T> factory) {
        return new FactoryPool(new SimplePool(i), factory, EMPTY_RESETTER);
    }
}
