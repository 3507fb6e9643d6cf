package unnamed;

/**
 * Size of the image handed to the text recogniser.
 */
public class FrameMetadata {
    public int width;
    public int height;
}
