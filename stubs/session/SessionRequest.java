// Stands in for ExoPlayer's DRM session request.
package session;

public class SessionRequest {
}
