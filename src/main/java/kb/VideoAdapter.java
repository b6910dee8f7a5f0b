/*
 * Adds nothing to ResAdapter: rows show each resource's name and thumbnail.
 */
package kb;

public class VideoAdapter extends ResAdapter {
}
