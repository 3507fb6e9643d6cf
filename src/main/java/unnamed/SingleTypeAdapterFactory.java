/*
 * A Gson factory that returns its one adapter only when the requested raw type is exactly rawType.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * A TypeAdapterFactory that supports a single type and instance of a TypeAdapter.
 */
public final class SingleTypeAdapterFactory
        implements TypeAdapterFactory
{
    public final Class rawType;
    public final TypeAdapter adapter;

    public SingleTypeAdapterFactory(Class rawType, TypeAdapter adapter)
    {
        this.rawType = rawType;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken)
    {
        // Subclasses do not match: with rawType Date, a request for java.sql.Timestamp gets null,
        // and Gson then asks its other factories.
        return typeToken.getRawType() == rawType ? adapter : null;
    }

    @Override
    public String toString()
    {
        return "Factory[type=" + rawType.getName() + ",adapter=" + adapter + "]";
    }
}
