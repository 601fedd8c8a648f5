/*
 * Runs one mobile session against the server address given first on the command line. It logs in
 * with an id, password and device id, lists the channels and the group tree, sends a heartbeat and
 * a PTZ command, logs out, and prints each VReturn.
 */
import com.garvitia.component.VChannel;
import com.garvitia.controller.VSmartMobileInterfaceImpl;
import com.garvitia.values.VReturn;

/**
 * Usage: MobileClientExample address loginId password deviceImei
 */
public class MobileClientExample {
	public static void main(String[] args) {
		VSmartMobileInterfaceImpl mobile = new VSmartMobileInterfaceImpl(args[0]);
		VReturn login = mobile.mLogin(args[1], args[2], args[3]);
		print("mLogin", login);
		// A login whose answer is not a Number leaves the session id at 0, and the later calls
		// still run with it.
		long sessionId = login.getReturnObject() instanceof Number
				? ((Number) login.getReturnObject()).longValue() : 0L;
		print("mGetAllChannels", mobile.mGetAllChannels(sessionId));
		print("mGetGroupTree", mobile.mGetGroupTree(sessionId));
		print("mHeartBeat", mobile.mHeartBeat(sessionId));
		print("doPtzControl", mobile.doPtzControl(sessionId, (short) 1, new VChannel()));
		print("mLogOut", mobile.mLogOut(sessionId));
	}

	private static void print(String call, VReturn vReturn) {
		System.out.println(call + ": returnValue=" + vReturn.getReturnValue() + " message="
				+ vReturn.getMessage() + " returnObject=" + vReturn.getReturnObject());
	}
}
