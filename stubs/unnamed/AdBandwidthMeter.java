// Stand-in for the ads SDK's player bandwidth meter: compile-level only.
package unnamed;

public class AdBandwidthMeter {
}
