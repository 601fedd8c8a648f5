package com.garvitia.controller;

import com.garvitia.apis.SmartClientInterface;
import com.garvitia.component.VLoginUser;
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

/**
 * Client session calls that send a request over a wrapper connection and read back a VReturn.
 */
public class VClientSessionController implements SmartClientInterface, VReturnValues {
	
	public VReturn getCurrentStorages(long loginSessionId)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create header without payload
			byte[] request = getHeader((short) 60,loginSessionId,0);
			try {
				out.write(request);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getCurrentStorages' "+e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getCurrentStorages' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}
		else
			//error
			vReturn.setReturnValue(1504);	
		return vReturn;
		
	}
	
	
	public VReturn getUserProfile(long loginSessionId, String userName)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create input object
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] data=null;
			try {
				ObjectOutputStream oos=new ObjectOutputStream(bos);
				oos.writeObject(userName);
				oos.flush();
				oos.close();
				bos.close();
				//read out data
				data=bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getUserProfile' "+e.toString());
				return vReturn;
			}
			int totalNetworkLength=data.length;
			
			//create header
			byte[] request = getHeader((short) 164,loginSessionId,totalNetworkLength);
			try {
				out.write(request);
				out.write(data);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getUserProfile' "+e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getUserProfile' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}
		else
			//connection not found
			vReturn.setReturnValue(1504);	
		return vReturn;
		
	}
	
	public VReturn isUsernameAvailable(long loginSessionId, String userName)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create input object
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] data=null;
			try {
				ObjectOutputStream oos=new ObjectOutputStream(bos);
				oos.writeObject(userName);
				oos.flush();
				oos.close();
				bos.close();
				//read out data
				data=bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to get response during 'isUsernameAvailable' "+e.toString());
				return vReturn;
			}
			int totalNetworkLength=data.length;
			
			//create header
			byte[] request = getHeader((short) 163,loginSessionId,totalNetworkLength);
			try {
				out.write(request);
				out.write(data);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'isUsernameAvailable' "+e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'isUsernameAvailable' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}
		//connection not found
		else			
			vReturn.setReturnValue(1504);	
		return vReturn;
		
	}
	
	
	
	public VReturn login(VLoginUser vLoginUser, String clientAddress) 
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create input object
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] data=null;
			try {
				ObjectOutputStream oos=new ObjectOutputStream(bos);
				oos.writeObject(vLoginUser);
				oos.flush();
				oos.close();
				//read out data
				data=bos.toByteArray();
				bos.close();
				
			} catch (IOException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to get response during 'login' "+e.toString());
				return vReturn;
			}
			int totalNetworkLength=data.length;
			
			//create header, no session yet
			byte[] request = getHeader((short) 168,0L,totalNetworkLength);
			try {
				out.write(request);
				out.write(data);					
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'login' "+e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'login' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}
		//connection not found
		else			
			vReturn.setReturnValue(1504);	
		return vReturn;
	}
	
	public VReturn logout(long loginSessionId)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create header
			byte[] request = getHeader((short) 169,loginSessionId,0);
			try {
				out.write(request);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'logout' "+e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'logout' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}
		//connection not found
		else			
			vReturn.setReturnValue(1504);	
		return vReturn;
	}
	
	
	public VReturn resetPassword(VLoginUser vLoginUser)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create input object
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] data=null;
			try {
				ObjectOutputStream oos=new ObjectOutputStream(bos);
				oos.writeObject(vLoginUser);
				oos.flush();
				oos.close();
				bos.close();
				//read out data
				data=bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'resetPassword' "+e.toString());
				return vReturn;
			}
			int totalNetworkLength=data.length;
			
			//create header, no session
			byte[] request = getHeader((short) 165,0L,totalNetworkLength);
			try {
				out.write(request);
				out.write(data);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'resetPassword' "+e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'resetPassword' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}
		//connection not found
		else			
			vReturn.setReturnValue(1504);	
		return vReturn;
		
	}
	/**
	 * Updates the recording settings of a channel relation.
	 * @param loginSessionId the login session id
	 * @param vChannelRelation the channel relation to be updated
	 * @return VReturn
	 */

	public VReturn updateChannelRecording(long loginSessionId, VChannelRelation vChannelRelation)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create input object
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] data=null;
			try {
				ObjectOutputStream oos=new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelation);
				oos.flush();
				oos.close();
				bos.close();
				//read out data
				data=bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateChannelRecording' "+e.toString());
				return vReturn;
			}
			int totalNetworkLength=data.length;
			
			//create header
			byte[] request = getHeader((short) 83,loginSessionId,totalNetworkLength);
			try {
				out.write(request);
				out.write(data);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateChannelRecording' "+e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateChannelRecording' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}	
		//connection not found
		else			
			vReturn.setReturnValue(1504);	
		return vReturn;
	}
	
	public VReturn updateChannelsLocations(long loginSessionId, VChannelRelation vChannelRelations)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create input object
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] data=null;
			try {
				ObjectOutputStream oos=new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelations);
				oos.flush();
				oos.close();
				bos.close();
				//read out data
				data=bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateChannelsLocations' "+e.toString());
				return vReturn;
			}
			int totalNetworkLength=data.length;
			
			//create header
			byte[] request = getHeader((short) 123,loginSessionId,totalNetworkLength);
			try {
				out.write(request);
				out.write(data);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateChannelsLocations' "+e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateChannelsLocations' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}	
		//connection not found
		else			
			vReturn.setReturnValue(1504);	
		return vReturn;
	}
	
	
	public VReturn updatePassword(long loginSessionId, VLoginUser vLoginUser)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create input object
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] data=null;
			try {
				ObjectOutputStream oos=new ObjectOutputStream(bos);
				oos.writeObject(vLoginUser);
				oos.flush();
				oos.close();
				bos.close();
				//read out data
				data=bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updatePassword' "+e.toString());
				return vReturn;
			}
			int totalNetworkLength=data.length;
			
			//create header
			byte[] request = getHeader((short) 166,loginSessionId,totalNetworkLength);
			try {
				out.write(request);
				out.write(data);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updatePassword' "+e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updatePassword' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}	
		//connection not found
		else			
			vReturn.setReturnValue(1504);	
		return vReturn;
	}
	
	public VReturn updateUserDetails(long loginSessionId, VLoginUser vLoginUser)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create input object
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] data=null;
			try {
				ObjectOutputStream oos=new ObjectOutputStream(bos);
				oos.writeObject(vLoginUser);
				oos.flush();
				oos.close();
				bos.close();
				//read out data
				data=bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateUserDetails' "+e.toString());
				return vReturn;
			}
			int totalNetworkLength=data.length;
			
			//create header
			byte[] request = getHeader((short) 167,loginSessionId,totalNetworkLength);
			try {
				out.write(request);
				out.write(data);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateUserDetails' "+e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateUserDetails' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}	
		//connection not found
		else			
			vReturn.setReturnValue(1504);	
		return vReturn;
	}
	
	
}
