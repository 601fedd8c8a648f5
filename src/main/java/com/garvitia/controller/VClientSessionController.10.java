package com.garvitia.controller;

import com.garvitia.apis.SmartClientInterface;
import com.garvitia.model.generic.VCameraImageParameter;
import com.garvitia.model.generic.VTcpConnection;
import com.garvitia.model.input.VCameraStreamingParameter;
import com.garvitia.model.input.VChannelRelation;
import com.garvitia.values.VReturn;
import com.garvitia.values.VReturnValues;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class VClientSessionController implements SmartClientInterface,VReturnValues{

	private static ObjectInputStream createResponseStream(ByteArrayInputStream bais) throws IOException {
		return new ObjectInputStream(bais) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				int dims = 0;
				while (dims < name.length() && name.charAt(dims) == '[') {
					dims++;
				}
				String element = name.substring(dims);
				if (dims > 0 && element.startsWith("L") && element.endsWith(";")) {
					element = element.substring(1, element.length() - 1);
				}
				if (element.indexOf('.') < 0 || element.startsWith("java.") || element.startsWith("com.garvitia.")) {
					return super.resolveClass(desc);
				}
				throw new InvalidClassException(name, "Unexpected class in response");
			}
		};
	}

	

	public VReturn deletePreset(long loginSessionId, VChannelRelation channelRelation) {
		
		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);

		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			

		// Getting bytes to be sent on the network...

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] mybytearray = null;

		try {
			oos = new ObjectOutputStream(bos);

			oos.writeObject(channelRelation);
			oos.flush();
			oos.close();
			bos.close();


			mybytearray = bos.toByteArray();

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'deletePreset' " + e.toString());
			return outputValues;
		}			

		int totalNetworkLength = mybytearray.length ;
		
		final short TASK_ID = 185;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.write(mybytearray);//Sending object
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'deletePreset' " + e.toString());
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = new byte[returnSize];

				dis.readFully(contains);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'deletePreset' " + e.toString());
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

	}


	public VReturn getCameraImageParameters(long loginSessionId, short sourceId) {

		VReturn outputValues = new  VReturn();

		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);

		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			

		// Getting bytes to be sent on the network...

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] mybytearray = null;

		try {
			oos = new ObjectOutputStream(bos);

			oos.writeObject(sourceId);
			oos.flush();
			oos.close();
			bos.close();


			mybytearray = bos.toByteArray();

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getCameraImageParameters' " + e.toString());
			return outputValues;
		}			

		int totalNetworkLength = mybytearray.length ;
		
		final short TASK_ID = 14;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.write(mybytearray);//Sending object
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'getCameraImageParameters' " + e.toString());
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = new byte[returnSize];

				dis.readFully(contains);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getCameraImageParameters' " + e.toString());
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;
	}


	public VReturn getCameraStreamingParameters(long loginSessionId, short sourceId) {
		
		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);

		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			

		// Getting bytes to be sent on the network...

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] mybytearray = null;

		try {
			oos = new ObjectOutputStream(bos);

			oos.writeObject(sourceId);
			oos.flush();
			oos.close();
			bos.close();


			mybytearray = bos.toByteArray();

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getCameraStreamingParameters' " + e.toString());
			return outputValues;
		}			

		int totalNetworkLength = mybytearray.length ;
		
		final short TASK_ID = 13;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.write(mybytearray);//Sending object
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'getCameraStreamingParameters' " + e.toString());
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = new byte[returnSize];

				dis.readFully(contains);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getCameraStreamingParameters' " + e.toString());
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

	}

	public VReturn getPresets(long loginSessionId, short sourceId) {
		
		
		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);

		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			

		// Getting bytes to be sent on the network...

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] mybytearray = null;

		try {
			oos = new ObjectOutputStream(bos);
			
			oos.writeObject(sourceId);
			oos.flush();
			oos.close();
			bos.close();


			mybytearray = bos.toByteArray();

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getPresets' " + e.toString());
			return outputValues;
		}			

		int totalNetworkLength = mybytearray.length ;
		
		final short TASK_ID = 182;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.write(mybytearray);//Sending object
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'getPresets' " + e.toString());
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = new byte[returnSize];

				dis.readFully(contains);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getPresets' " + e.toString());
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

	}

	public VReturn getPredefinedPresets(long loginSessionId, short sourceId) {
		
		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);

		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			

		// Getting bytes to be sent on the network...

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] mybytearray = null;

		try {
			oos = new ObjectOutputStream(bos);
			
			oos.writeObject(sourceId);
			oos.flush();
			oos.close();
			bos.close();


			mybytearray = bos.toByteArray();

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getPresets' " + e.toString());
			return outputValues;
		}			

		int totalNetworkLength = mybytearray.length ;
		
		final short TASK_ID = 186;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.write(mybytearray);//Sending object
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'getPresets' " + e.toString());
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = new byte[returnSize];

				dis.readFully(contains);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getPresets' " + e.toString());
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

	}

	public VReturn setPresetAs(long loginSessionId, VChannelRelation channelRelation) {
		
		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);

		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			

		// Getting bytes to be sent on the network...

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] mybytearray = null;

		try {
			oos = new ObjectOutputStream(bos);

			oos.writeObject(channelRelation);
			oos.flush();
			oos.close();
			bos.close();


			mybytearray = bos.toByteArray();

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'setPresetAs' " + e.toString());
			return outputValues;
		}			

		int totalNetworkLength = mybytearray.length ;
		
		final short TASK_ID = 183;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.write(mybytearray);//Sending object
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'setPresetAs' " + e.toString());
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = new byte[returnSize];

				dis.readFully(contains);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'setPresetAs' " + e.toString());
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

		
	}

	public VReturn updateCameraImageParameters(long loginSessionId, VCameraImageParameter cameraImageParameter) {
		
		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);

		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			

		// Getting bytes to be sent on the network...

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] mybytearray = null;

		try {
			oos = new ObjectOutputStream(bos);

			oos.writeObject(cameraImageParameter);
			oos.flush();
			oos.close();
			bos.close();


			mybytearray = bos.toByteArray();

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'updateCameraImageParameters' " + e.toString());
			return outputValues;
		}			

		int totalNetworkLength = mybytearray.length ;
		
		final short TASK_ID = 12;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.write(mybytearray);//Sending object
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'updateCameraImageParameters' " + e.toString());
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = new byte[returnSize];

				dis.readFully(contains);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'updateCameraImageParameters' " + e.toString());
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

		
	}

	public VReturn updateCameraStreamingParameters(long loginSessionId, VCameraStreamingParameter cameraStreamingParameter) {
		
		
		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);

		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			

		// Getting bytes to be sent on the network...

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] mybytearray = null;

		try {
			oos = new ObjectOutputStream(bos);

			oos.writeObject(cameraStreamingParameter);
			oos.flush();
			oos.close();
			bos.close();


			mybytearray = bos.toByteArray();

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'updateCameraStreamingParameters' " + e.toString());
			return outputValues;
		}			

		int totalNetworkLength = mybytearray.length ;
		
		final short TASK_ID = 11;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.write(mybytearray);//Sending object
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'updateCameraStreamingParameters' " + e.toString());
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = new byte[returnSize];

				dis.readFully(contains);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'updateCameraStreamingParameters' " + e.toString());
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

		
	}
	
	public VReturn getApplicationsByEventRecords(long loginSessionId) {
		

		VReturn outputValues = new  VReturn();
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);
			
		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}
	
		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			


		// No payload follows the header
		int totalNetworkLength = 0 ;
		
		final short TASK_ID = 194;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'getApplicationsByEventRecords' " + e.toString());
			return outputValues;
		}

	
		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = new byte[returnSize];

				dis.readFully(contains);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getApplicationsByEventRecords' " + e.toString());
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

		
	}
	
	public VReturn getChannelsByEventRecords(long loginSessionId) {

		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			


		// No payload follows the header
		int totalNetworkLength = 0 ;
		
		final short TASK_ID = 9;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'getChannelsByEventRecords' " + e.toString());
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = new byte[returnSize];

				dis.readFully(contains);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getChannelsByEventRecords' " + e.toString());
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

	}

	public VReturn getLicenseDetails(long loginSessionId) {
		

		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			


		// No payload follows the header
		int totalNetworkLength = 0 ;
		
		final short TASK_ID = 244;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'getLicenseDetails' " + e.toString());
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = new byte[returnSize];

				dis.readFully(contains);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getLicenseDetails' " + e.toString());
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;
		
		
	}
	
	
}
