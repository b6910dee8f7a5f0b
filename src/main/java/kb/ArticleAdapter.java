/*
 * Adds nothing to ResAdapter: rows show each resource's name and thumbnail.
 */
package kb;

public class ArticleAdapter extends ResAdapter {
}
