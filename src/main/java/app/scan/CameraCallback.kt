package app.scan

/** The screen that the document scanners hand what they find to. */
interface CameraCallback
