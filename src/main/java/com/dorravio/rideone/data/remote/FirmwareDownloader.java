/*
 * Downloads a firmware archive and stores it on the device. downloadFirmware builds a request path
 * from the DeviceInfo model and the firmware version and sends it through FirmwareDownloadApi. The
 * response then goes through DownloadMapper to parseDownload, which writes the body to a file with
 * saveResponseToFile. A null path becomes i_2.a with a Throwable, and a real path becomes i_2.b
 * with that path.
 */
package com.dorravio.rideone.data.remote;

import android.content.Context;

import c.ad;

import com.dorravio.rideone.data.DeviceInfo;
import com.dorravio.rideone.data.model.Firmware;
import com.dorravio.rideone.device.frame.DeviceFrameParser;

import io.b.i_2;
import io.b.l_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FirmwareDownloader {
    private static final String TAG = FirmwareDownloader.class.getSimpleName();
    Context context;
    FirmwareDownloadApi downloadApi;
    DeviceInfo deviceInfo;

    public FirmwareDownloader(Context context, FirmwareDownloadApi downloadApi, DeviceInfo deviceInfo) {
        this.context = context;
        this.downloadApi = downloadApi;
        this.deviceInfo = deviceInfo;
    }

    // Writes the response body to the app's external files dir; returns the file path or null on failure.
    private String saveResponseToFile(ad result) {
        try {
            // The file name is fixed, and FileOutputStream truncates an existing file, so each
            // download replaces the previous archive in that directory.
            File file = new File(context.getExternalFilesDir(null) + File.separator + "nrf51422_xxac_s310.zip");
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Copies in 4096-byte chunks. loaded sums the bytes written so far and is logged
                // against the value from result.b() after each chunk; two full reads of a 10000
                // body log 8192 of 10000.
                byte[] bytes = new byte[4096];
                long fileSize = result.b();
                long loaded = 0;
                inputStream = result.c();
                outputStream = new FileOutputStream(file);
                int read;
                while ((read = inputStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, read);
                    loaded += read;
                    g.a.a_2.a(TAG).a("file download: " + loaded + " of " + fileSize);
                }
                outputStream.flush();
                return file.getAbsolutePath();
            } catch (IOException e) {
                return null;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return null;
        }
    }

    public i_2<String> downloadFirmware(Firmware firmware) {
        // Model and version are joined with no separator, so model "X" and version "2" give
        // "X2/nrf51422_xxac_s310.zip".
        final String path = deviceInfo.getModel() + firmware.realmGet$version() + "/nrf51422_xxac_s310.zip";
        return downloadApi.download(path)
            .a(DeviceFrameParser.identity())
            .a(DownloadMapper.create(this));
    }

    l_2 parseDownload(ad res) throws Exception {
        String filesPath = saveResponseToFile(res);
        // Any null path from saveResponseToFile becomes a Throwable with this fixed message, and
        // the IOException behind it is not included.
        return filesPath == null ? i_2.a(new Throwable("Failed to parse response body")) : i_2.b(filesPath);
    }
}
