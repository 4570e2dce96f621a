package remote

/**
 * Remote source of the red dots shown on quick links and banners. The red-dot repository keeps
 * the dots it receives in shared flows; this app asks the server for none, so the source holds no
 * request yet.
 */
class RedDotRDS
