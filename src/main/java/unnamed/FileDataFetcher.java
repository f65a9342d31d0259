/*
 * Wraps a File as a Glide SimpleResource and adds nothing of its own.
 */
package unnamed;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileDataFetcher extends SimpleResource<File> {
    public FileDataFetcher(File resource) {
        super(resource);
    }
}
