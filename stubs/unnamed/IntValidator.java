// Stand-in for an internal type of the ads SDK's protobuf-lite copy (Internal.EnumVerifier): compile-level only.
package unnamed;

public interface IntValidator {
    boolean isValid(int value);
}
