// Stand-in for PLDroidPlayer (Qiniu video player SDK, not served): a plain player that lets the
// project's code run. It decodes and renders nothing; it keeps the state it is given (source, position,
// playing) and, with the "cache-dir" option, fetches the source into that folder as the SDK's cache does.
package com.pili.pldroid.player;

public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}
