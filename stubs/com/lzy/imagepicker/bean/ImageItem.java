// Stand-in for the jeasonlzy ImagePicker library (com.lzy.imagepicker), not served by any registry: one picked image file.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
