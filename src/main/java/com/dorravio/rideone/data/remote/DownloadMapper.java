/*
 * Mapping step in FirmwareDownloader.downloadFirmware. Each response body is cast to ad and passed
 * to parseDownload, and the result it returns, built from the saved path or an error, replaces the
 * body.
 */
package com.dorravio.rideone.data.remote;

import c.ad;

import io.b.l_2;

final class DownloadMapper implements io.b.d.f_2 {
    private final FirmwareDownloader downloader;

    private DownloadMapper(FirmwareDownloader d) {
        super();
        downloader = d;
    }

    @Override
    public l_2 a(Object obj) throws Exception {
        return downloader.parseDownload((ad) obj);
    }

    public static io.b.d.f_2 create(FirmwareDownloader d) {
        return new DownloadMapper(d);
    }
}
