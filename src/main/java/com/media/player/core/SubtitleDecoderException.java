package com.media.player.core;

import java.io.IOException;

/** A subtitle sample that could not be decoded. */
public class SubtitleDecoderException extends IOException {

    public SubtitleDecoderException(String message) {
        super(message);
    }
}
