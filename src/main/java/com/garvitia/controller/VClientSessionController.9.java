package com.garvitia.controller;

import com.garvitia.apis.SmartClientInterface;
import com.garvitia.model.action.VAlarmListenerGroup;
import com.garvitia.model.generic.VProductComplain;
import com.garvitia.model.generic.VTcpConnection;
import com.garvitia.values.VReturn;
import com.garvitia.values.VReturnValues;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class VClientSessionController implements SmartClientInterface , VReturnValues{

	public VReturn addAlarmListenerGroup(long loginSessionId,
			VAlarmListenerGroup vAlarmListenerGroup) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		byte[] data = null;
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(vAlarmListenerGroup);
			oos.flush();
			oos.close();
			bos.close();
			data = bos.toByteArray();
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'addAlarmListenerGroup' "
					+ e.toString());
			return vReturn;
		}

		int totalNetworkLength = data.length;
		byte[] request = getHeader(
				(short) 20,
				loginSessionId, totalNetworkLength);
		try {
			out.write(request);
			out.write(data);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'addAlarmListenerGroup' "
					+ e.toString());
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = new byte[returnSize];
				in.readFully(contains);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = new ObjectInputStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'addAlarmListenerGroup' "
					+ e.toString());
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);
		return vReturn;
	}
	
	public VReturn deleteAlamAction(long loginSessionId, short alamActionId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		byte[] data=null;
		DataInputStream in;
		DataOutputStream out;   
		if(tcpClientInfo!=null){
			in=tcpClientInfo.getDis();
			out=tcpClientInfo.getDos();
		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		ByteArrayOutputStream bos=new ByteArrayOutputStream();
		try{
			ObjectOutputStream oos=new ObjectOutputStream(bos);
			oos.writeObject(alamActionId);
			oos.flush();
			oos.close();
			bos.close();
			data=bos.toByteArray();
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'deleteAlamAction' "+e.toString());
			return vReturn;
		}
    
        int totalNetworkLength = data.length;
        byte request[] = getHeader((short) 41, loginSessionId, totalNetworkLength);
		try{
			out.write(request);
			out.write(data);		
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'deleteAlamAction' "+e.toString());
			return vReturn;
		}
		try{
			int returnSize=in.readInt();
			if(returnSize>0){
				byte contains[]=new byte[returnSize];
				in.readFully(contains);
				ByteArrayInputStream bais=new ByteArrayInputStream(contains);
				ObjectInputStream ois=new ObjectInputStream(bais);
				vReturn=(VReturn)ois.readObject();				
			}
		} catch (IOException e) {	
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'deleteAlamAction' "+e.toString());	
			return vReturn;
		} catch (ClassNotFoundException e) {			
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());			
			return vReturn;
		}
        closeWrapperConnection(tcpClientInfo);
		return vReturn;
	}

	public VReturn deleteAlarmListenerGroup(long loginSessionId,
			short alarmListenerGroupId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		byte[] data = null;
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(alarmListenerGroupId);
			oos.flush();
			oos.close();
			bos.close();
			data = bos.toByteArray();
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'deleteAlarmListenerGroup' "
					+ e.toString());
			return vReturn;
		}

		int totalNetworkLength = data.length;
		byte request[] = getHeader(
				(short) 21,
				loginSessionId, totalNetworkLength);
		try {
			out.write(request);
			out.write(data);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'deleteAlarmListenerGroup' "
					+ e.toString());
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = new byte[returnSize];
				in.readFully(contains);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = new ObjectInputStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'deleteAlarmListenerGroup' "
					+ e.toString());
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);
		return vReturn;
	}

	public VReturn deleteAllAlamActions(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		byte request[] = getHeader(
				(short) 42,
				loginSessionId, 0);
		try {
			out.write(request);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'deleteAllAlamActions' "
					+ e.toString());
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = new byte[returnSize];
				in.readFully(contains);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = new ObjectInputStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'deleteAllAlamActions' "+e.toString());
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);

		return vReturn;
	}

	public VReturn deleteAllAlamrListenerGroups(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		byte request[] = getHeader(
				(short) 22,
				loginSessionId, 0);
		try {
			out.write(request);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'deleteAllAlamrListenerGroups' "
					+ e.toString());
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = new byte[returnSize];
				in.readFully(contains);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = new ObjectInputStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'deleteAllAlamrListenerGroups' "+e.toString());
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);

		return vReturn;
	}

	public VReturn getAllAlamActions(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		byte request[] = getHeader((short) 43,
				loginSessionId, 0);
		try {
			out.write(request);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'getAllAlamActions' "+e.toString());
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = new byte[returnSize];
				in.readFully(contains);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = new ObjectInputStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'getAllAlamActions' "+e.toString());
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);

		return vReturn;
	}

	public VReturn getAllAlarmListenerGroup(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		byte request[] = getHeader((short) 23,
				loginSessionId, 0);
		try {
			out.write(request);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'getAllAlarmListenerGroup' "+e.toString());
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = new byte[returnSize];
				in.readFully(contains);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = new ObjectInputStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'getAllAlarmListenerGroup' "+e.toString());
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);

		return vReturn;
	}

	public VReturn updateAlarmListenerGroup(long loginSessionId,
			VAlarmListenerGroup vAlarmListenerGroup) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		byte[] data = null;
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(vAlarmListenerGroup);
			oos.flush();
			oos.close();
			bos.close();
			data = bos.toByteArray();
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'updateAlarmListenerGroup' "
					+ e.toString());
			return vReturn;
		}

		int totalNetworkLength = data.length;
		byte request[] = getHeader(
				(short) 24,
				loginSessionId, totalNetworkLength);
		try {
			out.write(request);
			out.write(data);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'updateAlarmListenerGroup' "
					+ e.toString());
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = new byte[returnSize];
				in.readFully(contains);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = new ObjectInputStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'updateAlarmListenerGroup' "
					+ e.toString());
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);
		return vReturn;
	}

	public VReturn testAlarmListener(long loginSessionId,
			VAlarmListenerGroup vAlarmListenerGroup) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		byte[] data = null;
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(vAlarmListenerGroup);
			oos.flush();
			oos.close();
			bos.close();
			data = bos.toByteArray();
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'testAlarmListener' "
					+ e.toString());
			return vReturn;
		}

		int totalNetworkLength = data.length;
		byte request[] = getHeader(
				(short) 25, loginSessionId,
				totalNetworkLength);
		try {
			out.write(request);
			out.write(data);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'testAlarmListener' "
					+ e.toString());
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = new byte[returnSize];
				in.readFully(contains);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = new ObjectInputStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'testAlarmListener' "
					+ e.toString());
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);
		return vReturn;
	}

	public VReturn getSnap(long loginSessionId, short channelId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		byte[] data = null;
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(channelId);
			oos.flush();
			oos.close();
			bos.close();
			data = bos.toByteArray();
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'getSnap' "
					+ e.toString());
			return vReturn;
		}

		int totalNetworkLength = data.length;
		byte request[] = getHeader((short) 181,
				loginSessionId, totalNetworkLength);
		try {
			out.write(request);
			out.write(data);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'getSnap' "
					+ e.toString());
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = new byte[returnSize];
				in.readFully(contains);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = new ObjectInputStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'getSnap' "
					+ e.toString());
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);
		return vReturn;

	}

	public VReturn registerComplanin(long loginSessionId, VProductComplain vProductComplain) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		byte[] data = null;
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(vProductComplain);
			oos.flush();
			oos.close();
			bos.close();
			data = bos.toByteArray();
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'registerComplanin' "
					+ e.toString());
			return vReturn;
		}

		int totalNetworkLength = data.length;
		byte request[] = getHeader(
				(short) 26, loginSessionId,
				totalNetworkLength);
		try {
			out.write(request);
			out.write(data);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'registerComplanin' "
					+ e.toString());
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = new byte[returnSize];
				in.readFully(contains);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = new ObjectInputStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'registerComplanin' "
					+ e.toString());
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);
		return vReturn;
	}
}
