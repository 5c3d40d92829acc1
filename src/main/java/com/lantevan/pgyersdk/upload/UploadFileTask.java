/*
 * Uploads one local file as a single multipart/form-data POST on a background thread and reports
 * the result to a RequestCallback on the main thread. doInBackground streams the file and reads
 * one response line, then returns "200" on success or "-1" on any exception. onPostExecute maps
 * that code to onSuccess or onFailure.
 */
package com.lantevan.pgyersdk.upload;

import android.os.AsyncTask;

import com.lantevan.pgyersdk.callback.RequestCallback;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class UploadFileTask extends AsyncTask<String, Integer, String> {

    public final static String TAG = "PGY_UploadFileTask";

    public String filePath;
    public String uploadUrl;

    public RequestCallback callback;

    public UploadFileTask(String filePath, String uploadUrl, RequestCallback callback) {
        this.filePath = filePath;
        this.uploadUrl = uploadUrl;
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public String doInBackground(String... params) {
        // Stays "-1" unless every step, including reading the response, completes.
        String rs = "-1";
        HttpURLConnection con = null;
        try {
            int total = -1;
            int current = 0;

            URL url = new URL(uploadUrl);
            con = (HttpURLConnection) url.openConnection();
            //允许输入输出流
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setUseCaches(false);
            //使用POST方法
            con.setRequestMethod("POST");
            con.setConnectTimeout(6000);
            con.setRequestProperty("Connection", "Keep-Alive");
            con.setRequestProperty("Charset", "UTF-8");

            // The same boundary string must appear in this header and in the body delimiters
            // written below, or the server cannot split the parts.
            String BOUNDARY = "******";
            con.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);

            DataOutputStream ds = new DataOutputStream(con.getOutputStream());

            ds.writeBytes("--" + BOUNDARY + "\r\n");
            // The filename sent is the text after the last '/', so "/sdcard/a/log.txt" goes as
            // "log.txt"; a path with no '/' goes whole, since lastIndexOf gives -1 and substring
            // starts at 0.
            ds.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + filePath.substring(filePath.lastIndexOf("/") + 1) + "\"" + "\r\n");
            ds.writeBytes("\r\n");

            FileInputStream fis = new FileInputStream(filePath);
            try {
                // Progress is a share of this count: with total 20000, the first 8192-byte chunk
                // gives (8192/20000)*100 = 40.96, cast to 40.
                total = fis.available();
                byte[] buffer = new byte[8192]; // 8k
                int count = 0;
                while ((count = fis.read(buffer)) != -1) {
                    ds.write(buffer, 0, count);
                    current += count;
                    publishProgress((int) ((current / (float) total) * 100));
                }
            } finally {
                fis.close();
            }

            ds.writeBytes("\r\n");
            ds.writeBytes("--" + BOUNDARY + "--" + "\r\n");
            ds.flush();

            // Getting the input stream sends the request and waits for the reply; an HTTP error
            // status makes it throw, which lands in the catch and yields "-1".
            InputStream is = con.getInputStream();
            InputStreamReader isReader = new InputStreamReader(is, "utf-8");
            BufferedReader bufReader = new BufferedReader(isReader);
            // only the first line of the response is read; its content is not used
            bufReader.readLine();

            ds.close();
            is.close();
            rs = "200";
        } catch (Exception e) {
            e.printStackTrace();
            if (con != null) {
                con.disconnect();
            }
            rs = "-1";
        }

        return rs;
    }

    @Override
    public void onProgressUpdate(Integer... values) {
    }

    @Override
    public void onPostExecute(String result) {
        // Only the exact string "200" counts as success; the failure callback gets an Exception
        // with no message.
        if ("200".equals(result)) {
            if (callback != null) {
                callback.onSuccess(result);
            }
        } else {
            if (callback != null) {
                callback.onFailure(new Exception());
            }
        }
    }
}
