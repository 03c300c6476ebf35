package uz.maroqand.asakamobile.util.image_picker

import androidx.core.content.FileProvider

// Own FileProvider subclass that serves the camera output files
class ImageCaptureProvider : FileProvider()
