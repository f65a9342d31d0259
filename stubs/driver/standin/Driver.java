/*
 * Stand-in for the phone's screen and finger: runs the app under Robolectric (the Android host here)
 * against the stand-in servers, and takes commands from standard input, one per line:
 *   screen | tap <id-name or "text"> [n] | hold <id-name or "text"> [n] | type <id-name> <text>
 *   | back | wait <ms> | push <key=value>... | publish <topic> <json> | notification | shake | quit
 * After each command it prints the current activity, any dialog, popup, toast, notification, text
 * message or vibration, and each visible view. As the phone would, it allows the permissions the app
 * asks for, reports a GPS location, hands an activity's result back to the one that asked for it,
 * answers the gallery with a picture, and names places (GeocoderShadow).
 */
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderShadow.class)
public class Driver {

    /** Port of the backend stand-in; the app's api_base_url setting points at it. */
    public static final int BACKEND_PORT = 18080;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private CharSequence lastToast;
    /** For each activity started for a result: the activity that asked and the intent it asked with. */
    private final Map<Activity, Object[]> askedBy = new HashMap<>();
    private final List<Notification> notifications = new ArrayList<>();
    private BackendServer backend;
    private String lastSms = "";
    private Sensor accelerometer;

    @Test
    public void run() throws Exception {
        backend = BackendServer.start(BACKEND_PORT);
        Broker broker = Broker.start(backend);
        MqttClient otherClient = new MqttClient("tcp://127.0.0.1:" + Broker.PORT, "driver", new MemoryPersistence());
        otherClient.connect();
        try {
            // the user allows what the app asks for
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication()
                    .getPackageManager().getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                            PackageManager.GET_PERMISSIONS).requestedPermissions);
            // the phone's GPS is on, in Berlin
            LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.LOCATION_SERVICE);
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(52.52);
            here.setLongitude(13.405);
            here.setTime(System.currentTimeMillis());
            shadowOf(locationManager).simulateLocation(here);
            // and it has an accelerometer
            accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
            shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                    .addSensor(accelerometer);
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            start(launch);
            settle();
            print();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                System.out.println("> " + line);
                if (line.equals("quit")) {
                    break;
                }
                try {
                    command(line, otherClient);
                } catch (Exception e) {
                    System.out.println("! " + e);
                    e.printStackTrace(System.out);
                }
                settle();
                print();
            }
        } finally {
            otherClient.disconnect();
            broker.stop();
            backend.stop();
        }
    }

    private void command(String line, MqttClient otherClient) throws Exception {
        String[] parts = line.split("\\s+", 3);
        switch (parts[0]) {
            case "screen":
                break;
            case "tap":
            case "hold": {
                boolean hold = parts[0].equals("hold");
                String[] args = line.substring(4).trim().split("\\s+(?=\\d+$)");
                int index = args.length > 1 ? Integer.parseInt(args[1]) : 0;
                View view = find(args[0], index);
                // as touch does: the nearest view up that takes it, or the row of a list
                while (view != null && !(view.getParent() instanceof AdapterView)
                        && !(hold ? view.isLongClickable() : view.isClickable())
                        && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                if (view == null) {
                    System.out.println("! no view " + args[0]);
                } else if (!view.isEnabled()) {
                    System.out.println("! disabled " + args[0]);
                } else if (view.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    if (hold) {
                        list.getOnItemLongClickListener().onItemLongClick(list, view, position,
                                list.getItemIdAtPosition(position));
                    } else {
                        list.performItemClick(view, position, list.getItemIdAtPosition(position));
                    }
                } else if (hold) {
                    view.performLongClick();
                } else {
                    // A tap is a direct performClick with no touch events, so touch listeners and
                    // the pressed state a finger would trigger on a device take no part.
                    view.performClick();
                }
                break;
            }
            case "type": {
                View view = find(parts[1], 0);
                // The field's content is replaced at once through setText, without the key events
                // or input method that typing on a device would involve; {sms} is swapped for the
                // last SMS text seen.
                if (view instanceof TextView) {
                    ((TextView) view).setText(parts.length > 2 ? parts[2].replace("{sms}", lastSms) : "");
                } else {
                    System.out.println("! no text field " + parts[1]);
                }
                break;
            }
            case "back":
                if (dialog() != null) {
                    // Back calls onBackPressed on the top dialog or activity directly, without the
                    // key event a device would dispatch.
                    dialog().onBackPressed();
                } else {
                    top().get().onBackPressed();
                }
                break;
            case "wait":
                long ms = Long.parseLong(parts[1]);
                for (long t = 0; t < ms; t += 50) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(50);
                    transitions();
                }
                break;
            case "notification": {
                Notification newest = null;
                for (Notification n : shadowOf(notificationManager()).getAllNotifications()) {
                    if (newest == null || notifications.indexOf(n) > notifications.indexOf(newest)) {
                        newest = n;
                    }
                }
                if (newest == null) {
                    System.out.println("! no notification");
                } else {
                    // Opening sends the content intent only; unlike a tap on Android, the
                    // notification stays posted even if it was built to cancel itself.
                    newest.contentIntent.send();
                }
                break;
            }
            case "pull": {
                // a finger drags the view down from its top, as to refresh a list
                View view = find(parts[1], 0);
                long t = SystemClock.uptimeMillis();
                if (view == null) {
                    System.out.println("! no view " + parts[1]);
                    break;
                }
                int[][] moves = {{MotionEvent.ACTION_DOWN, 5}, {MotionEvent.ACTION_MOVE, 100},
                        {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 800}, {MotionEvent.ACTION_UP, 800}};
                for (int[] move : moves) {
                    // The drag is five synthetic touch events at x 10 sent straight to the view,
                    // each 50 ms after the last; nothing goes through the window, as it would on a
                    // device.
                    view.dispatchTouchEvent(MotionEvent.obtain(t, t += 50, move[0], 10, move[1], 0));
                }
                // what the frame that ends its spinner's animation does (nothing draws here)
                for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                    if (((ViewGroup) view).getChildAt(i).getAnimation() != null) {
                        java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
                        end.setAccessible(true);
                        end.invoke(((ViewGroup) view).getChildAt(i));
                    }
                }
                break;
            }
            case "shake":
                shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                        .sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                                .setValues(new float[]{15f, 5f, 9.8f})
                                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
                break;
            case "publish":
                otherClient.publish(parts[1], parts[2].getBytes(StandardCharsets.UTF_8), 1, false);
                break;
            case "push": {
                Map<String, String> data = new HashMap<>();
                // key=value, or key="a value with spaces"
                Matcher pair = Pattern.compile("(\\S+?)=(\"([^\"]*)\"|\\S*)").matcher(line.substring(4));
                while (pair.find()) {
                    data.put(pair.group(1), pair.group(3) != null ? pair.group(3) : pair.group(2));
                }
                push(data);
                break;
            }
            default:
                System.out.println("! unknown command " + parts[0]);
        }
    }

    /** Delivers a data message to the app's messaging service, as FCM would. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void push(Map<String, String> data) throws Exception {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(event, 0);
        Class service = Class.forName(info.serviceInfo.name);
        // Each push creates a new service instance, which is never destroyed, and calls
        // onMessageReceived on the driver's thread, where FCM would call it on a background
        // thread.
        FirebaseMessagingService instance = (FirebaseMessagingService) Robolectric.buildService(service).create().get();
        instance.onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        // Of the intent's flags only FLAG_ACTIVITY_CLEAR_TASK is acted on, by destroying every
        // activity on the stack. Flags such as FLAG_ACTIVITY_CLEAR_TOP and the manifest's launch
        // modes, which Android honors, are ignored here, so each start adds a new instance on top.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
            }
        } else if (!stack.isEmpty()) {
            // The covered activity is only paused; Android would also stop it once the new
            // activity covers it, then restart and start it on return, where this stack only
            // resumes it.
            top().pause();
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Starts the activities the app asked for and closes the finished ones. */
    private void transitions() throws Exception {
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            for (int i = 0; next == null && i < stack.size(); i++) {
                next = shadowOf(stack.get(i).get()).getNextStartedActivity();
            }
            ShadowActivity.IntentForResult asked = next == null || stack.isEmpty() ? null
                    : shadowOf(top().get()).getNextStartedActivityForResult();
            Activity asker = asked != null && asked.intent == next && asked.requestCode >= 0 ? top().get() : null;
            // An intent without a component is not resolved to a matching activity, as Android
            // would do, or fail with ActivityNotFoundException if nothing matches. Here it is
            // printed, and only a gallery request started for a result gets an answer: a generated
            // 64 by 64 PNG file URI.
            if (next != null && next.getComponent() == null) {
                System.out.println("[intent] " + next);
                if (asker != null && (Intent.ACTION_GET_CONTENT.equals(next.getAction())
                        || Intent.ACTION_PICK.equals(next.getAction()))) {
                    // the gallery: the user picks a picture
                    File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
                    BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                    image.getGraphics().fillOval(8, 8, 48, 48);
                    ImageIO.write(image, "png", picture);
                    shadowOf(asker).receiveResult(next, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
                }
                changed = true;
            } else if (next != null) {
                start(next);
                if (asker != null) {
                    askedBy.put(top().get(), new Object[]{asker, next});
                }
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    Object[] request = askedBy.remove(c.get());
                    if (request != null) {
                        shadowOf((Activity) request[0]).receiveResult((Intent) request[1],
                                shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    }
                    c.pause().stop().destroy();
                    if (wasTop && !stack.isEmpty()) {
                        top().resume();
                    }
                    changed = true;
                }
            }
        }
    }

    private void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        transitions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View find(String key, int index) {
        List<View> found = new ArrayList<>();
        collect(popup(), key, found);
        collect(root(), key, found);
        return index < found.size() ? found.get(index) : null;
    }

    private void collect(View view, String key, List<View> found) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean byText = key.startsWith("\"");
        String want = byText ? key.replace("\"", "") : key;
        if (byText ? view instanceof TextView && want.equals(String.valueOf(((TextView) view).getText()))
                || want.equals(String.valueOf(view.getContentDescription()))
                : want.equals(idName(view))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), key, found);
            }
        }
    }

    /** A showing popup window's views, or null. */
    private static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    /**
     * The dialog on top: the newest one still showing over the top activity (one shown over another
     * leaves that one showing beneath it once closed; an activity started over a dialog covers it).
     */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (shown.get(i).isShowing() && (!(owner instanceof Activity) || stack.isEmpty() || owner == top().get())) {
                return shown.get(i);
            }
        }
        return null;
    }

    private View root() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return stack.isEmpty() ? null : top().get().getWindow().getDecorView();
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            if ("android".equals(view.getResources().getResourcePackageName(view.getId()))) {
                return null;
            }
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return null;
        }
    }

    private void print() {
        System.out.println("== " + (stack.isEmpty() ? "(no activity)" : top().get().getClass().getSimpleName()));
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("[dialog " + dialog.getClass().getSimpleName() + "]");
        }
        if (popup() != null) {
            System.out.println("[popup]");
            print(popup(), "    ");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("[toast] " + toast);
            lastToast = toast;
        }
        for (Notification n : shadowOf(notificationManager()).getAllNotifications()) {
            if (!notifications.contains(n)) {
                notifications.add(n);
                System.out.println("[notification] " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        for (String sms : backend.takeSentSms()) {
            lastSms = sms.substring(sms.indexOf(": ") + 2);
            System.out.println("[sms] " + sms);
        }
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        if (shadowOf(vibrator).isVibrating()) {
            System.out.println("[vibrating] " + shadowOf(vibrator).getMilliseconds() + " ms");
        }
        print(root(), "  ");
        System.out.flush();
    }

    private void print(View view, String indent) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        String text = null;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            text = tv.getText().length() > 0 ? "\"" + tv.getText() + "\""
                    : tv.getHint() != null ? "hint \"" + tv.getHint() + "\"" : null;
        }
        CharSequence description = view.getContentDescription();
        if (id != null || text != null || description != null) {
            StringBuilder line = new StringBuilder(indent).append(id != null ? id : "-")
                    .append(" ").append(view.getClass().getSimpleName());
            if (text != null) {
                line.append(" ").append(text);
            }
            if (description != null) {
                line.append(" description \"").append(description).append("\"");
            }
            if (view instanceof CompoundButton) {
                line.append(((CompoundButton) view).isChecked() ? " [checked]" : " [unchecked]");
            }
            if (view.isSelected()) {
                line.append(" [selected]");
            }
            if (!view.isEnabled()) {
                line.append(" [disabled]");
            }
            if (view instanceof EditText) {
                line.append(" [field]");
            }
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
