/*
 * Holds a result value together with the target and the index it belongs to.
 */
package unnamed;

public final class TaggedResult
{
    public final ResultTarget target;

    public final int index;

    public final Object value;

    public TaggedResult(ResultTarget target, int index, Object value)
    {
        this.target = target;
        this.index = index;
        this.value = value;
    }
}
