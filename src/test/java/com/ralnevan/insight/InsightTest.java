/*
 * Tests the crash-reporting library end to end under Robolectric, against a local JDK HttpServer
 * that records each upload as raw query, a pipe, then the body. setUp points ReportSender at that
 * server through a system property and initialises MonitorCrash and DataManager. It then waits for
 * a marker task on the shared executor. Tests trigger ensures, caught reports, uncaught exceptions
 * and stored crash files, then call await to read recorded uploads until one contains this run's
 * nonce. Tests that change library statics (config provider, callbacks, HTTP override) reset them
 * in finally blocks.
 */
package com.ralnevan.insight;

import static org.junit.Assert.*;

import android.app.Application;

import com.ralnevan.applog.network.HttpResponse;
import com.ralnevan.insight.core.LaunchScanner;
import com.ralnevan.insight.core.StartupTracker;
import com.ralnevan.insight.data.DataManager;
import com.ralnevan.insight.entity.ReporterRegistry;
import com.ralnevan.insight.report.ReportSender;
import com.ralnevan.insight.runtime.DBHelper;
import com.ralnevan.insight.runtime.ExceptionMonitorInit;
import com.ralnevan.insight.runtime.ExecutorUtils;
import com.ralnevan.insight.runtime.ThrowableReporter;
import com.ralnevan.insight.runtime.exception.UncaughtExceptionHandlerManager.JavaCrashHandler;
import com.ralnevan.insight.util.FileUtils;
import com.ralnevan.insight.util.StackUtils;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InsightTest {
    private HttpServer server;
    private String url;
    /**
     * Filled on the server's handler thread and polled with a timeout from the test thread.
     */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    /**
     * await adds every upload it takes here, matched or not, so count can later check what
     * arrived.
     */
    private final List<String> seen = new ArrayList<>();
    /**
     * Hex of nanoTime, so this test's messages can be told apart from other uploads and from files
     * left in the crash directory.
     */
    private final String nonce = Long.toHexString(System.nanoTime());
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back to build url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/crash", ex -> {
            byte[] body = FileUtils.readAll(ex.getRequestBody());
            received.add(ex.getRequestURI().getRawQuery() + "|" + new String(body, StandardCharsets.UTF_8));
            // Content length 2 matches the "ok" body written next.
            ex.sendResponseHeaders(200, 2);
            ex.getResponseBody().write("ok".getBytes());
            ex.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/crash";
        // Uploads go to whatever address this property holds; tearDown clears it again.
        System.setProperty(ReportSender.UPLOAD_URL_PROPERTY, url);
        app = RuntimeEnvironment.getApplication();
        MonitorCrash.Config config = new MonitorCrash.Config();
        config.aid = "4444";
        config.channel = "test_channel";
        MonitorCrash.init(app, config);
        DataManager.getInstance().init(app);
        CountDownLatch initDone = new CountDownLatch(1);
        // setUp waits up to ten seconds for this posted task to run, and fails if it does not.
        ExecutorUtils.getExecutor().post(initDone::countDown);
        assertTrue(initDone.await(10, TimeUnit.SECONDS));
    }

    @After
    public void tearDown() {
        System.clearProperty(ReportSender.UPLOAD_URL_PROPERTY);
        server.stop(0);
    }

    /**
     * Polls in 100 ms steps for up to ten seconds and returns the first upload containing needle.
     * Uploads taken but not matched are not put back, so a later await cannot find them, but count
     * still sees them through seen.
     */
    private String await(String needle) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            String r = received.poll(100, TimeUnit.MILLISECONDS);
            if (r != null && seen.add(r) && r.contains(needle)) {
                return r;
            }
        }
        fail("nothing uploaded containing " + needle);
        return null;
    }

    /**
     * Counts only among uploads that await has already taken.
     */
    private int count(String needle) {
        int n = 0;
        for (String r : seen) n += r.contains(needle) ? 1 : 0;
        return n;
    }

    @Test
    public void initInstallsHandlerAndCommonParams() {
        assertTrue(ExceptionMonitorInit.isStartupDone());
        assertTrue(StartupTracker.isFinished());
        assertTrue(ExceptionMonitorInit.isJavaCrashHooked());
        assertTrue(ExceptionMonitorInit.isJavaCrashEnabled());
        // Init is expected to have replaced the default uncaught-exception handler.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof JavaCrashHandler);
        assertTrue(ExceptionMonitorInit.isCrashHolderReady());
        assertEquals("test_channel", InsightCore.getChannel());
        assertEquals("4444", CrashReporter.getAid());
    }

    @Test
    public void caughtExceptionAndEnsureAreUploaded() throws Exception {
        EnsureUtils.ensure(new IllegalStateException("ensure-" + nonce), "my_tag");
        String r = await("ensure-" + nonce);
        // The aid from the config arrives as the query string, before the pipe.
        assertTrue(r.startsWith("aid=4444|"));
        JSONObject body = new JSONObject(r.substring(r.indexOf('|') + 1));
        assertEquals("4444", body.getJSONObject("header").getString("aid"));
        assertEquals(0, body.getJSONArray("line_num").getJSONObject(0).getInt("start"));
        JSONObject data = body.getJSONArray("data").getJSONObject(0);
        assertEquals("my_tag", data.getString("message"));
        assertEquals("ensure", data.getString("event_type"));
        assertTrue(data.getString("stack").contains("IllegalStateException"));
        // The report is expected to name the library's worker thread, not the test thread that
        // called ensure.
        assertEquals("insight-report", data.getString("thread_name"));

        // ensureNotReachHere takes only a message; its upload is expected to name
        // EnsureNotReachHere.
        EnsureUtils.getReporter().ensureNotReachHere("nr-" + nonce);
        assertTrue(await("nr-" + nonce).contains("EnsureNotReachHere"));
    }

    @Test
    public void duplicatesDroppedOnlyWhenAsked() throws Exception {
        // The first check of a key answers false and records it, so the second answers true.
        assertFalse(DBHelper.checkDuplicate("k" + nonce));
        assertTrue(DBHelper.checkDuplicate("k" + nonce));
        RuntimeException e = new RuntimeException("dup-" + nonce);
        EnsureUtils.ensure(e, "first");
        // The same throwable ensured again is expected to be dropped as a duplicate.
        EnsureUtils.ensure(e, "second");
        ThrowableReporter.report(e, "unchecked");
        await("unchecked"); // same single FIFO threads: anything sent before it has arrived
        assertEquals(0, count("second"));
        // The two uploads containing the message are "first" and the unchecked report, which is
        // sent even though the throwable was seen before.
        assertEquals(2, count("dup-" + nonce));
    }

    @Test
    public void filteringRules() {
        // The provider maps a key to a value or returns the default. Here ensure_filter names an
        // exception class to drop, even when it appears only as a cause.
        ExceptionMonitorInit.setConfigProvider((key, def) -> "ensure_filter".equals(key) ? "java.lang.ArithmeticException" : def);
        try {
            EnsureReporter reporter = EnsureUtils.getReporter();
            assertFalse(reporter.shouldReport(new ArithmeticException()));
            assertFalse(reporter.shouldReport(new RuntimeException(new ArithmeticException())));
            assertTrue(reporter.shouldReport(new IllegalStateException()));
            // With ensure_enable set to "false", even an unfiltered exception is not reported.
            ExceptionMonitorInit.setConfigProvider((key, def) -> "ensure_enable".equals(key) ? "false" : def);
            assertFalse(reporter.shouldReport(new IllegalStateException()));
        } finally {
            // Null puts back the default config so later tests are unaffected.
            ExceptionMonitorInit.setConfigProvider(null);
        }
        String[] lines = {"java.lang.X: m", "\tat com.example.app.A.b", "\tat com.example.app.C.d",
                "\tat android.os.Looper.loop", "\tat com.example.app.Main.x"};
        assertEquals("[{\"start\":1,\"end\":3},{\"start\":4,\"end\":5}]",
                StackUtils.filterLines(lines, new String[]{"com.example.app"}).toString());
        CrashReporter current = ReporterRegistry.find(CrashReporter.getCrashMonitor());
        // The registered reporter is expected to keep the whole five-line trace as one range, 0 to
        // 5.
        assertEquals("[{\"start\":0,\"end\":5}]", current.getFilteredLines(lines).toString());
        assertNotNull(current.filterBySoList("any stack"));
    }

    @Test
    public void uncaughtExceptionStoredCallbacksThenChained() throws Exception {
        File dir = DataManager.getInstance().getCrashDir();
        // Files already present are counted, so the chained handler can report how many this crash
        // added.
        int before = dir.list().length;
        List<String> calls = new ArrayList<>();
        ICrashCallback crashCb = (type, stack, thread) -> calls.add("crash:" + stack.contains("boom-" + nonce));
        IOOMCallback oomCb = (type, t, thread) -> calls.add("oom");
        ExceptionMonitorInit.registerCrashCallback(crashCb, CrashType.JAVA);
        ExceptionMonitorInit.registerOOMCallback(oomCb, CrashType.JAVA);
        AtomicReference<Throwable> chained = new AtomicReference<>();
        // The wrapped handler records how many new files exist when it is called. This shows the
        // crash is stored before control passes on.
        JavaCrashHandler handler = new JavaCrashHandler((t, e) -> {
            calls.add("previous:" + (dir.list().length - before));
            chained.set(e);
        });
        try {
            RuntimeException boom = new RuntimeException("boom-" + nonce);
            handler.uncaughtException(Thread.currentThread(), boom);
            assertSame(boom, chained.get());
            // Crash callbacks run first, then the previous handler, with one new file already
            // written.
            assertEquals(Arrays.asList("crash:true", "previous:1"), calls);
            File stored = null;
            for (File f : dir.listFiles()) {
                if (FileUtils.readFile(f.getPath(), "\n").contains("boom-" + nonce)) stored = f;
            }
            // The stored file's name carries the crash type and a "normal" marker.
            assertTrue(stored.getName().contains("_java_") && stored.getName().contains("_normal_"));

            calls.clear();
            handler.uncaughtException(Thread.currentThread(), new OutOfMemoryError("oom-" + nonce));
            // An OutOfMemoryError runs the crash callback (its stack lacks "boom", hence false),
            // then the OOM callback, and stores a second file before chaining.
            assertEquals(Arrays.asList("crash:false", "oom", "previous:2"), calls);

            LaunchScanner.scan(app); // the next start uploads and deletes them
            await("boom-" + nonce);
            await("oom-" + nonce);
            // Once uploaded, the stored files are expected to be removed, leaving the directory
            // empty.
            assertEquals(0, dir.list().length);
        } finally {
            ExceptionMonitorInit.unregisterCrashCallback(crashCb, CrashType.JAVA);
            // Unregistering an OOM callback takes no crash type, unlike the crash version.
            ExceptionMonitorInit.unregisterOOMCallback(oomCb);
        }
    }

    @Test
    public void storedReportsStayWithoutUploadAddress() throws Exception {
        File f = new File(DataManager.getInstance().getCrashDir(), "stored-" + nonce);
        FileUtils.writeFile(f, "{\"stored\":\"" + nonce + "\"}");
        // With no upload address set, scanning leaves the stored file in place.
        System.clearProperty(ReportSender.UPLOAD_URL_PROPERTY);
        LaunchScanner.scan(app);
        assertTrue(f.exists());
        System.setProperty(ReportSender.UPLOAD_URL_PROPERTY, url);
        LaunchScanner.scan(app);
        // The stored file's content is uploaded as it stands and deleted afterwards.
        assertTrue(await(nonce).endsWith("{\"stored\":\"" + nonce + "\"}"));
        assertFalse(f.exists());
    }

    @Test
    public void uploadsByHttpPost() throws Exception {
        assertTrue(InsightCore.post(url, "{\"p\":\"" + nonce + "\"}", Collections.singletonMap("aid", "4444"), true).isSuccess());
        // The parameter map becomes the query string, so the recorded upload reads "aid=4444|"
        // followed by the body.
        assertEquals("aid=4444|{\"p\":\"" + nonce + "\"}", await(nonce));

        File log = new File(app.getFilesDir(), "log.txt");
        FileUtils.writeFile(log, "file-" + nonce);
        BlockingQueue<Integer> result = new LinkedBlockingQueue<>();
        // The file map turns into a multipart part named after the file, and the callback receives
        // the HTTP status.
        ExceptionMonitorInit.uploadReportWithParams(url, Collections.singletonMap("k", "v"),
                Collections.singletonMap("log", log.getPath()), new IUploadCallback() {
                    public void onSuccess(int code, String body) { result.add(code); }
                    public void onFail(Throwable error) { result.add(-1); }
                });
        assertEquals(Integer.valueOf(200), result.poll(10, TimeUnit.SECONDS));
        String r = await("file-" + nonce);
        assertTrue(r.startsWith("k=v|") && r.contains("filename=\"log.txt\""));

        List<String> viaClient = new ArrayList<>();
        // While an override is set, post hands the URL, body and headers to it instead of the
        // network and returns its response. Here that gives status 201.
        InsightCore.setHttpOverride((u, body, headers) -> {
            viaClient.add(u + " " + new String(body, StandardCharsets.UTF_8));
            return new HttpResponse(201, new byte[0]);
        });
        try {
            assertEquals(201, InsightCore.post(url, "x", null, false).getStatusCode());
            assertEquals(Collections.singletonList(url + " x"), viaClient);
        } finally {
            // Null restores normal network posting for later tests.
            InsightCore.setHttpOverride(null);
        }
    }
}
