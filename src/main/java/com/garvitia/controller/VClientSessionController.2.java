package com.garvitia.controller;

import com.garvitia.apis.SmartClientInterface;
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

public class VClientSessionController implements  SmartClientInterface,VReturnValues {

	public VReturn getAllGroups(long loginSessionId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//creating header
			byte[] request=getHeader((short) 100, loginSessionId, 0);
			//sending request header
			try{
				out.write(request);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAllGroups' "+e.toString());
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAllGroups' "+e.toString());
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}
	
	public VReturn deleteGroup(long loginSessionId,short groupId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//serializing request payload
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data=null;
			try{
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(groupId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteGroups' "+e.toString());
				return vReturn;
			}//try-catch ends
			int totalNetworkLength=data.length;
			byte[] request=getHeader((short) 102, loginSessionId, totalNetworkLength);
			//sending request header and payload
			try{
				out.write(request);
				out.write(data);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteGroups' "+e.toString());
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteGroups' "+e.toString());
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}
	
	public VReturn getAllLocations(long loginSessionId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//creating header
			byte[] request=getHeader((short) 120, loginSessionId, 0);
			//sending request header
			try{
				out.write(request);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAllLocations' "+e.toString());
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAllLocations' "+e.toString());
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}
	
	public VReturn deleteLocation(long loginSessionId,short locationId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//serializing request payload
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data=null;
			try{
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(locationId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteLocations' "+e.toString());
				return vReturn;
			}//try-catch ends
			int totalNetworkLength=data.length;
			byte[] request=getHeader((short) 122, loginSessionId, totalNetworkLength);
			//sending request header and payload
			try{
				out.write(request);
				out.write(data);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteLocations' "+e.toString());
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteLocations' "+e.toString());
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}
	
	public VReturn getAllChannels(long loginSessionId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//creating header
			byte[] request=getHeader((short) 5, loginSessionId, 0);
			//sending request header
			try{
				out.write(request);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAllChannels' "+e.toString());
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAllChannels' "+e.toString());
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	public VReturn getAllRecordings(long loginSessionId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//creating header
			byte[] request=getHeader((short) 80, loginSessionId, 0);
			//sending request header
			try{
				out.write(request);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAllRecordings' "+e.toString());
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAllRecordings' "+e.toString());
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	public VReturn getAvailableStorages(long loginSessionId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//creating header
			byte[] request=getHeader((short) 61, loginSessionId, 0);
			//sending request header
			try{
				out.write(request);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAvailableStorages' "+e.toString());
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAvailableStorages' "+e.toString());
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	public VReturn deleteRecording(long loginSessionId,short recordingId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//serializing request payload
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data=null;
			try{
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(recordingId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteRecording' "+e.toString());
				return vReturn;
			}//try-catch ends
			int totalNetworkLength=data.length;
			byte[] request=getHeader((short) 82, loginSessionId, totalNetworkLength);
			//sending request header and payload
			try{
				out.write(request);
				out.write(data);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteRecording' "+e.toString());
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteRecording' "+e.toString());
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	public VReturn getAllUserProfiles(long loginSessionId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//creating header
			byte[] request=getHeader((short) 140, loginSessionId, 0);
			//sending request header
			try{
				out.write(request);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAllUserProfiles' "+e.toString());
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAllUserProfiles' "+e.toString());
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	public VReturn deleteUserProfile(long loginSessionId,short userProfileId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//serializing request payload
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data=null;
			try{
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(userProfileId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteUserProfile' "+e.toString());
				return vReturn;
			}//try-catch ends
			int totalNetworkLength=data.length;
			byte[] request=getHeader((short) 143, loginSessionId, totalNetworkLength);
			//sending request header and payload
			try{
				out.write(request);	
				out.write(data);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteUserProfile' "+e.toString());
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteUserProfile' "+e.toString());
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	public VReturn getAllUsers(long loginSessionId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//creating header
			byte[] request=getHeader((short) 160, loginSessionId, 0);
			//sending request header
			try{
				out.write(request);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAllUsers' "+e.toString());
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAllUsers' "+e.toString());
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	public VReturn deleteUser(long loginSessionId,String userIds) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//serializing request payload
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data=null;
			try{
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(userIds);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteUsers' "+e.toString());
				return vReturn;
			}//try-catch ends
			int totalNetworkLength=data.length;
			byte[] request=getHeader((short) 162, loginSessionId, totalNetworkLength);
			//sending request header and payload
			try{
				out.write(request);
				out.write(data);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteUsers' "+e.toString());
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteUsers' "+e.toString());
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

}
