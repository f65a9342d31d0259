/*
 * Equality and null-check helpers that throw NullPointerException, KotlinNullPointerException or
 * IllegalStateException. Each exception first passes through sanitizeStackTrace, so its trace
 * starts past this class's own frames.
 */
package unnamed;

import java.util.Arrays;

import kotlin.KotlinNullPointerException;

public class KotlinIntrinsics {

	public static boolean areEqual(Object first, Object second) {
		return first == null ? second == null : first.equals(second);
	}

	public static void checkNotNull(Object object) {
		if (object == null) {
			throw sanitizeStackTrace(new NullPointerException());
		}
	}

	public static void checkNotNull(Object object, String message) {
		if (object == null) {
			throw sanitizeStackTrace(new NullPointerException(message + " must not be null"));
		}
	}

	@SuppressWarnings("unchecked")
	public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
		String className = KotlinIntrinsics.class.getName();
		StackTraceElement[] stackTrace = throwable.getStackTrace();

		// index ends at the last frame that belongs to this class. If no frame matches, it stays
		// -1 and the copy from 0 keeps the whole trace.
		int index = -1;
		int length = stackTrace.length;
		for (int i = 0; i < length; i++) {
			if (className.equals(stackTrace[i].getClassName())) {
				index = i;
			}
		}

		StackTraceElement[] resultStackTrace = Arrays.copyOfRange(stackTrace, index + 1, length);

		throwable.setStackTrace(resultStackTrace);
		return throwable;
	}

	public static void throwJavaNpe() {
		throw sanitizeStackTrace(new KotlinNullPointerException());
	}

	public static void checkNotNullWithMessage(Object object, String message) {
		if (object == null) {
			throw sanitizeStackTrace(new IllegalStateException(message + " must not be null"));
		}
	}

	public static void checkParameterIsNotNull(Object value, String paramName) {
		if (value == null) {
			throw sanitizeStackTrace(new NullPointerException(getParameterNotNullMessage(paramName)));
		}
	}

	public static String getParameterNotNullMessage(String paramName) {
		// Frame 4 is counted from getStackTrace itself, so the method named depends on how deeply
		// this call is nested. Adding or removing a wrapper method shifts which method appears in
		// the message.
		StackTraceElement element = Thread.currentThread().getStackTrace()[4];
		return "Parameter specified as non-null is null: method " + element.getClassName() + '.' + element.getMethodName() + ", parameter " + paramName;
	}
}
