/*
 * Declares one download call whose target string is supplied per call rather than fixed.
 */
package com.dorravio.rideone.data.remote;

import c.ad;

import e.c.x;

import io.b.i_2;

public interface FirmwareDownloadApi {
    @e.c.f_2
    i_2<ad> download(@x String url);
}
