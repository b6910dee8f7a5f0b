/* Stand-in for the maker's w1.ImageFileFilter, which no registry serves: accepts picture files. */
package w1;

import java.io.File;
import java.io.FileFilter;

public class ImageFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().toLowerCase().matches(".*\\.(png|jpe?g|bmp|webp|gif)");
    }
}
