/* Stand-in for libmegjb, the native library of China Mobile's billing SDK, which can't be had here.
 * CmgameApplication loads it with System.loadLibrary("megjb"); the GameInterface stand-in beside it
 * needs no native code, so the library is empty. */
