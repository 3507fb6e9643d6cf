// Stand-in for the ads SDK's player DefaultTrackSelector (ExoPlayer): compile-level only.
package unnamed;

public class DefaultTrackSelector extends MappingTrackSelector {
}
