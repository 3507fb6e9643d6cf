// Stand-in for the ads SDK's player DRM session type: compile-level only.
package unnamed;

public interface DrmSessionManager<T> {
}
