// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under a made-up name: a subtype of the real marker.
package app.core;

public interface ProgressionMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
