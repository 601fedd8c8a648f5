package com.garvitia.controller;

import com.garvitia.apis.SmartClientInterface;
import com.garvitia.model.action.VAlarmAction;
import com.garvitia.model.generic.VTcpConnection;
import com.garvitia.model.input.EventSearchParamater;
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

public class VClientSessionController implements SmartClientInterface, VReturnValues {

	public VReturn getRedundantChannelIds(
			long loginSessionId
			) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			byte[] request = getHeader((short) 303, loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getRedundantChannelIds' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains); 

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getRedundantChannelIds' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);
		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;			

	}

	public VReturn getRedundantBarClips(
			long loginSessionId,
			EventSearchParamater eventSearchParamater
			) {

		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getRedundantsClips' " + e.toString());
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 304,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getRedundantsClips' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains); 

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getRedundantsClips' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}

	public VReturn markAsDontDeleteClips(
			long loginSessionId,
			EventSearchParamater eventSearchParamater
			) {

		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'markAsDontDeleteClips' " + e.toString());
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 320,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'markAsDontDeleteClips' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains); 

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'markAsDontDeleteClips' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}


	public VReturn markAsDontDeleteEvent(
			long loginSessionId,
			VChannelRelation vChannelRelation
			) {

		VReturn vReturn = new VReturn();

		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'markAsDontDeleteEvent' " + e.toString());
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 321,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'markAsDontDeleteEvent' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains); 

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'markAsDontDeleteEvent' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}


	public VReturn purgeRedundentClips(
			long loginSessionId,
			EventSearchParamater eventSearchParamater
			) {


		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'moveRedundentClips' " + e.toString());
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 305,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'moveRedundentClips' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains); 

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'moveRedundentClips' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;		
	}

	public VReturn removeDontDeleteClipTag(
			long loginSessionId,
			EventSearchParamater eventSearchParamater
			) {


		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'removeDontDeleteClipTag' " + e.toString());
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 322,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'removeDontDeleteClipTag' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains); 

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'removeDontDeleteClipTag' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;		
	}

	public VReturn removeDontDeleteEventTag(
			long loginSessionId,
			ArrayList<Long> eventIdList
			) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){

			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventIdList);

				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'removeDontDeleteEventTag' " + e.toString());
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 323,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'removeDontDeleteEventTag' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains); 

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'removeDontDeleteEventTag' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}	
		return vReturn;

	}

	public VReturn startRedundantRecording(
			long loginSessionId,
			VChannelRelation vChannelRelation
			) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){

			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'startRedundantRecording' " + e.toString());
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 300,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'startRedundantRecording' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains); 

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'startRedundantRecording' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}	
		return vReturn;
	}

	public VReturn stopRedundantRecording(
			long loginSessionId,
			VChannelRelation vChannelRelation
			) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){

			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'stopRedundantRecording' " + e.toString());
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 301,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'stopRedundantRecording' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains); 

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'stopRedundantRecording' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}	
		return vReturn;
	}


	public VReturn addAlarmAction(
			long loginSessionId,
			VAlarmAction vAlarmAction
			) {

		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){

			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vAlarmAction);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'addAlarmAction' " + e.toString());
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 40,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'addAlarmAction' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains); 

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'addAlarmAction' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}	
		return vReturn;		
	}



}
