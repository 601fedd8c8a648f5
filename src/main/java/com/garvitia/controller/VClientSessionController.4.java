package com.garvitia.controller;

import com.garvitia.apis.SmartClientInterface;
import com.garvitia.component.VUserProfile;
import com.garvitia.model.generic.VRecording;
import com.garvitia.model.generic.VTcpConnection;
import com.garvitia.model.input.VChannelRelation;
import com.garvitia.values.VReturn;
import com.garvitia.values.VReturnValues;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.GregorianCalendar;

/**
 * Client methods that send a request over a TCP connection, read the reply,
 * and return it as a VReturn.
 */
public class VClientSessionController implements SmartClientInterface, VReturnValues {

	
	public VReturn updateUserProfile(long loginSessionId, VUserProfile vUserProfile){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte[] data = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vUserProfile);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateUserProfile' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 142, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);				
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateUserProfile' " + e.toString());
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
				vReturn.setMessage("Unable to get response during 'updateUserProfile' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	

	public VReturn getUserSecurityQuestions(String userName){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte[] data = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(userName);
				oos.flush();
				oos.close();
				data = bos.toByteArray();
				bos.close();
			} catch (IOException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to get response during 'getUserSecurityQuestions' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 170, 0, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getUserSecurityQuestions' " + e.toString());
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
				vReturn.setMessage("Unable to get response during 'getUserSecurityQuestions' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	

	public VReturn getGroupTree(long loginSessionId){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			byte[] request = getHeader((short) 105, loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getGroupTree' " + e.toString());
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
				vReturn.setMessage("Unable to get response during 'getGroupTree' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	

	public VReturn getLocationTree(long loginSessionId){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			byte[] request = getHeader((short) 124, loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getLocationTree' " + e.toString());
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
				vReturn.setMessage("Unable to get response during 'getLocationTree' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	

	public VReturn deleteChannelFromVas(long loginSessionId, VChannelRelation idRelation){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte[] data = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(idRelation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to get response during 'deleteChannelFromToVas' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 191, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteChannelFromToVas' " + e.toString());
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
				vReturn.setMessage("Unable to get response during 'deleteChannelFromToVas' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	

	public VReturn heartBeat(long loginSessionId){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			byte[] request = getHeader((short) 1, loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'heartBeat' " + e.toString());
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
				vReturn.setMessage("Unable to get response during 'heartBeat' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	

	public VReturn updateChannelGroup(long loginSessionId, VChannelRelation vChannelRelation) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte[] data = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateChannelGroup' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 106, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateChannelGroup' " + e.toString());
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
				vReturn.setMessage("Unable to get response during 'updateChannelGroup' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	

	public VReturn updateChannelRecordingStream(long loginSessionId, VChannelRelation vChannelRelation){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte[] data = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateChannelRecordingStream' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 6, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);				
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateChannelRecordingStream' " + e.toString());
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
				vReturn.setMessage("Unable to get response during 'updateChannelRecordingStream' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	
	
	public VReturn getSpecialDays(long loginSessionId){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			byte[] request = getHeader((short) 84, loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getSpacialays' " + e.toString());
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
				vReturn.setMessage("Unable to get response during 'getSpacialays' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	
	
	public VReturn setSpecialDays(long loginSessionId, ArrayList<GregorianCalendar> spcDayList){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte[] data = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(spcDayList);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'setSpacialays' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 85, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);				
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'setSpacialays' " + e.toString());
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
				vReturn.setMessage("Unable to get response during 'setSpacialays' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	
	
	public VReturn updateRecording(long loginSessionId, VRecording vRecording){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte[] data = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vRecording);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateRecording' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 86, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);				
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateRecording' " + e.toString());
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
				vReturn.setMessage("Unable to get response during 'updateRecording' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	

}
