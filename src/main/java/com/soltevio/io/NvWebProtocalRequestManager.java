package com.soltevio.io;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class NvWebProtocalRequestManager {

    /**
     * Tag string for debug output
     */
    private static final String TAG = "Http Request Manager";

    /**
     * HTTP request timeout configs
     */
    private static final int m_connectionTimeoutMs = 30000;
    private static final int m_connectionReadTimeoutMs = 10000;
    private static final int m_bodyReadTimeoutMs = 30;
    private static final int m_bodyReadRealTimeoutMs = 10000;

    /**
     * Request result codes
     */
    private static final int ERROR_OK = 0;
    private static final int ERROR_UNKNOWN = 1;
    private static final int ERROR_NETWORK = 2;
    private static final int ERROR_TIMEOUT = 3;
    private static final int ERROR_ABORTED = 4;

    /**
     * HTTP request class
     */
    class Request {
        public long m_id;
        public String m_urlStr;
        public String m_requestMethod;
        public Map<String, String> m_requestHeaderMap;
        public byte[] m_requestBody;

        public int m_responseCode = 0;
        public byte[] m_responseData = null;
        public int m_responseDataSizeInBytes = 0;

        public TimerTask m_timerTask = null;

        public AtomicBoolean m_aborted = new AtomicBoolean(false);
        public AtomicBoolean m_expired = new AtomicBoolean(false);
    }

    /**
     * Pending request queue
     */
    private ArrayList<Request> m_requestQueue = new ArrayList<Request>();

    /**
     * Alive request map
     */
    private Map<Long, Request> m_requestMap = new HashMap<Long, Request>();

    /**
     * Worker class
     */
    class Worker extends Thread {
        public AtomicBoolean m_working = new AtomicBoolean(false);

        /**
         * Process request
         */
        private int ProcessRequest(Request req) {
            // Check if already aborted before working
            if (req.m_aborted.get()) {
                if (req.m_expired.get()) {
                    return ERROR_TIMEOUT;
                }

                return ERROR_ABORTED;
            }

            boolean connected = false;
            HttpURLConnection conn = null;

            try {
                URL url = new URL(req.m_urlStr);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod(req.m_requestMethod);

                if (req.m_requestBody != null) {
                    if (req.m_requestMethod.equals("POST") || req.m_requestMethod.equals("PUT")) {
                        conn.setDoOutput(true);
                    }
                }

                // Set header data
                if (req.m_requestHeaderMap != null) {
                    for (Map.Entry<String, String> entry : req.m_requestHeaderMap.entrySet()) {
                        conn.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }

                // Open connection
                conn.setConnectTimeout(m_connectionTimeoutMs);
                conn.setReadTimeout(m_connectionReadTimeoutMs);
                conn.connect();
                connected = true;

                // Check if already aborted while connecting
                if (req.m_aborted.get()) {
                    if (req.m_expired.get()) {
                        return ERROR_TIMEOUT;
                    }

                    return ERROR_ABORTED;
                }

                // Write request body
                if (conn.getDoOutput()) {
                    conn.getOutputStream().write(req.m_requestBody);

                    // Check if already aborted while writing request body
                    if (req.m_aborted.get()) {
                        if (req.m_expired.get()) {
                            return ERROR_TIMEOUT;
                        }

                        return ERROR_ABORTED;
                    }
                }

                // Get http response code
                req.m_responseCode = conn.getResponseCode();

                String headerStr = "";
                for (Map.Entry<String, List<String>> entry : conn.getHeaderFields().entrySet()) {
                    String headerName = entry.getKey();
                    if (headerName == null || headerName.isEmpty()) {
                        continue;
                    }

                    List<String> headerValues = entry.getValue();
                    String headerValue = headerValues.get(0);
                    headerStr += headerName + ":" + headerValue + "\r\n";
                }

                // Callback to native host
                final String allHeaders = headerStr;
                m_handler.post(new Runnable() {
                    public void run() {
                        nativeHeaderReady(m_managerId, req.m_id, req.m_responseCode, allHeaders);
                    }
                });

                // Change to a shorter read timeout
                conn.setReadTimeout(m_bodyReadTimeoutMs);

                // Prepare buffer to receive data
                InputStream inputStream = req.m_responseCode >= 400 ? conn.getErrorStream() : conn.getInputStream();
                if (inputStream == null) {
                    return ERROR_OK;
                }
                byte[] buffer = new byte[256 * 512];
                int bytesAvailable = 0;
                int realTimeoutTimes = 0;

                // Read in raw response data
                while (true) {
                    // Check if already aborted
                    if (req.m_aborted.get()) {
                        if (req.m_expired.get()) {
                            return ERROR_TIMEOUT;
                        }

                        return ERROR_ABORTED;
                    }

                    // Read from stream
                    int bytesRead = 0;
                    try {
                        bytesRead = inputStream.read(buffer, bytesAvailable, buffer.length - bytesAvailable);
                    }
                    catch (SocketTimeoutException e) {
                        // Give up after too many consecutive short read timeouts
                        if (++realTimeoutTimes > m_bodyReadRealTimeoutMs / m_bodyReadTimeoutMs) {
                            return ERROR_NETWORK;
                        }
                        continue;
                    }

                    // End of stream
                    if (bytesRead < 0) {
                        if (bytesAvailable > 0) {
                            appendResponseData(req, buffer, bytesAvailable);
                        }
                        break;
                    }
                    else {
                        bytesAvailable += bytesRead;
                        realTimeoutTimes = 0;
                    }

                    // Append raw data
                    if (bytesAvailable >= buffer.length) {
                        appendResponseData(req, buffer, bytesAvailable);
                        buffer = new byte[256 * 512];
                        bytesAvailable = 0;
                    }
                }
            }
            catch (IOException e) {
                e.printStackTrace();

                return ERROR_NETWORK;
            }
            catch (Exception e) {
                e.printStackTrace();
                return ERROR_UNKNOWN;
            }
            finally {
                if (connected) {
                    try {
                        conn.disconnect();
                    }
                    catch (Exception e) {
                        // Do nothing
                    }
                }
            }

            return ERROR_OK;
        }

        /**
         * Worker entry
         */
        @Override
        public void run() {
            while (true) {
                Request req = null;

                synchronized (NvWebProtocalRequestManager.this) {
                    if (m_exiting.get()) {
                        return;
                    }

                    // Fetch a request
                    if (!m_requestQueue.isEmpty()) {
                        req = m_requestQueue.remove(0);
                    }
                    else {
                        try {
                            NvWebProtocalRequestManager.this.wait();
                        }
                        catch (InterruptedException e) {
                            return;
                        }
                    }
                }

                // Nothing to do
                if (req == null) {
                    continue;
                }

                // Mark as working
                m_working.set(true);

                // Process request
                final int retCode = ProcessRequest(req);

                // Mark as idle
                m_working.set(false);

                // Cancelled
                if (retCode == ERROR_ABORTED) {
                    continue;
                }

                // Callback to native host
                final Request final_req = req;
                m_handler.post(new Runnable() {
                    public void run() {
                        // Remove from map
                        m_requestMap.remove(final_req.m_id);

                        // Remove timer
                        if (final_req.m_timerTask != null) {
                            final_req.m_timerTask.cancel();
                            final_req.m_timerTask = null;
                        }

                        // Notify native host
                        nativeRequestFinished(
                                m_managerId, final_req.m_id, retCode,
                                final_req.m_responseData, final_req.m_responseDataSizeInBytes);
                    }
                });
            }
        }
    };

    /**
     * Worker list
     */
    private ArrayList<Worker> m_workers = new ArrayList<>();

    /**
     * Max worker number can be created
     */
    private int m_maxWorkerNum;

    /**
     * Worker threads use this to post callbacks to the main thread
     */
    private Handler m_handler = new Handler(Looper.getMainLooper());

    /**
     * Timer for request
     */
    private Timer m_timer = null;

    /**
     * Flag of releasing
     */
    private AtomicBoolean m_exiting = new AtomicBoolean(false);

    /**
     * ID of this manager, passed back in native callbacks
     */
    private long m_managerId;

    /**
     * Constructor
     * @param  managerId: ID of this manager
     */
    public NvWebProtocalRequestManager(long managerId, int maxWorkerNum) {
        m_managerId = managerId;
        m_maxWorkerNum = Math.max(maxWorkerNum, 1);
    }

    /**
     * Release manager
     */
    public void release() {
        // Stop all alive requests
        while (!m_requestMap.isEmpty()) {
            long id = m_requestMap.entrySet().iterator().next().getKey();
            abortRequest(id);
        }

        // Wake up all workers to exit in the caller thread
        synchronized (NvWebProtocalRequestManager.this) {
            m_exiting.set(true);
            m_requestQueue.clear();
            NvWebProtocalRequestManager.this.notifyAll();
        }

        // Wait for all workers exiting
        for (Worker worker : m_workers) {
            try {
                worker.join();
            }
            catch (InterruptedException e) {
                // Ignore and continue waiting for the rest
            }
        }

        m_workers.clear();

        if (m_timer != null) {
            m_timer.cancel();
            m_timer = null;
        }
    }

    /**
     * Append response data
     */
    private void appendResponseData(Request req, byte[] bytes, int bytesCount) {
        if (req.m_responseData == null) {
            req.m_responseData = bytes;
            req.m_responseDataSizeInBytes = bytesCount;
        }
        else {
            byte[] newBuffer = new byte[req.m_responseDataSizeInBytes + bytesCount];
            System.arraycopy(req.m_responseData, 0, newBuffer, 0, req.m_responseDataSizeInBytes);
            System.arraycopy(bytes, 0, newBuffer, req.m_responseDataSizeInBytes, bytesCount);
            req.m_responseData = newBuffer;
            req.m_responseDataSizeInBytes = newBuffer.length;
        }
    }

    /**
     * Handle request cancelled case
     */
    private void doAbortRequest(long id, boolean requestByUser) {
        // Find request in map
        Request req = m_requestMap.get(id);
        if (req == null) {
            return;
        }
        req.m_aborted.set(true);

        // Stop timer
        if (req.m_timerTask != null) {
            req.m_timerTask.cancel();
            req.m_timerTask = null;
        }

        // Remove from request queue and map
        boolean wasQueued;
        synchronized (NvWebProtocalRequestManager.this) {
            wasQueued = m_requestQueue.remove(req);
        }
        m_requestMap.remove(id);

        // Expired before any worker picked it up, notify native host
        if (!requestByUser && wasQueued) {
            nativeRequestFinished(m_managerId, id, ERROR_TIMEOUT, null, 0);
        }
    }

    /**
     * Abort a request
     * @param id: ID of the request need to abort
     */
    public void abortRequest(long id) {
        doAbortRequest(id, true);
    }

    /**
     * Queue a request and start process
     * @param id: ID of the request
     * @param urlStr: Request URL string
     * @param requestMethod: Request method: GET/POST/PUT ...
     * @param requestHeaderMap: Map of HTTP headers, could be null if no header needed
     * @param requestBody: HTTP request body
     * @param timeoutMs: Timeout value, 0 means never timeout
     */
    public boolean startRequest(
            long id, String urlStr, String requestMethod,
            Map<String, String> requestHeaderMap, byte[] requestBody,
            long timeoutMs) {
        // Create a new request object
        final Request req = new Request();
        req.m_id = id;
        req.m_urlStr = urlStr;
        req.m_requestMethod = requestMethod;
        req.m_requestHeaderMap = requestHeaderMap;
        req.m_requestBody = requestBody;

        // Save to alive map
        if (m_requestMap.containsKey(id)) {
            return false;
        }
        m_requestMap.put(id, req);

        // Queue request
        synchronized (NvWebProtocalRequestManager.this) {
            m_requestQueue.add(req);
            NvWebProtocalRequestManager.this.notifyAll();
        }

        // Grow worker number if neccessary
        boolean needGrowWorkerNum = m_workers.isEmpty();
        if (!needGrowWorkerNum && m_workers.size() < m_maxWorkerNum) {
            needGrowWorkerNum = true;
            for (Worker worker : m_workers) {
                if (!worker.m_working.get()) {
                    needGrowWorkerNum = false;
                    break;
                }
            }
        }
        if (needGrowWorkerNum) {
            Worker worker = new Worker();
            worker.start();
            m_workers.add(worker);
        }

        // Set timeout for request
        if (timeoutMs != 0) {
            if (m_timer == null) {
                m_timer = new Timer();
            }

            req.m_timerTask = new TimerTask() {
                public void run() {
                    // Set as expired to hint cancel behavior
                    req.m_expired.set(true);

                    m_handler.post(new Runnable() {
                        public void run() {
                            // We just abort
                            doAbortRequest(req.m_id, false);
                        }
                    });
                }
            };

            m_timer.schedule(req.m_timerTask, timeoutMs);
        }

        return true;
    }

    /**
     * Native callback
     */
    private native void nativeHeaderReady(long managerId, long id, int resultCode, String header);
    private native void nativeRequestFinished(long managerId, long id, int resultCode, byte[] data, int size);
}
