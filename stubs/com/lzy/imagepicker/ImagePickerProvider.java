// Stand-in for the jeasonlzy ImagePicker library (com.lzy.imagepicker), not served by any registry: the FileProvider (authority <package>.imagepicker.provider) that hands the camera its output file.
package com.lzy.imagepicker;

import android.support.v4.content.FileProvider;

public class ImagePickerProvider extends FileProvider {
}
