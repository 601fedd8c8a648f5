package com.garvitia.controller;

import com.garvitia.apis.SmartClientInterface;
import com.garvitia.mobile.model.VRemoteUpload;
import com.garvitia.model.action.JobDeleteParameter;
import com.garvitia.model.action.JobSearchParameter;
import com.garvitia.model.generic.VTcpConnection;
import com.garvitia.model.input.SnapSearchParamater;
import com.garvitia.model.input.VAnalyticJob;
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

/**
 * Client session controller. Request methods serialize a payload, send it
 * over a wrapper TCP connection, and read back a VReturn result.
 */
public class VClientSessionController implements SmartClientInterface,VReturnValues {

	//*******************************************
	//GENERIC
	//*******************************************
	@Override
	public VReturn getSiteMapLite(long loginSessionId, short mapId) {
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate network data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos); 
				oos.writeObject(mapId);
				oos.flush(); 
				oos.close(); 
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getSiteMap' "+e.toString());
				return vReturn;
			}

			//2b. Generate header
			int totalNetworkLength = data.length;
			byte[] request=
					getHeader((short) 230,loginSessionId,totalNetworkLength);

			//2c. Send request to wrapper
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getSiteMap' "+e.toString());
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getSiteMap' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	//********************************************
	//ANALYTIC JOB
	//********************************************
	@Override
	public VReturn addAnalyticJobs(long loginSessionId, ArrayList<VAnalyticJob> jobList) {
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate network data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos); 
				oos.writeObject(jobList);
				oos.flush(); 
				oos.close(); 
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to get response during 'addAnalyticJobs' "+e.toString());
				return vReturn;
			}

			//2b. Generate header
			int totalNetworkLength = data.length;
			byte[] request=
					getHeader((short) 190,loginSessionId,totalNetworkLength);

			//2c. Send request to wrapper
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'addAnalyticJobs' "+e.toString());
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'addAnalyticJobs' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	@Override
	public VReturn deleteAnalyticJobs(long loginSessionId,JobDeleteParameter jobDeleteParameter) {
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate network data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos); 
				oos.writeObject(jobDeleteParameter);
				oos.flush(); 
				oos.close(); 
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to get response during 'deleteAnalyticJobs' "+e.toString());
				return vReturn;
			}

			//2b. Generate header
			int totalNetworkLength = data.length;
			byte[] request=
					getHeader((short) 192,loginSessionId,totalNetworkLength);

			//2c. Send request to wrapper
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteAnalyticJobs' "+e.toString());
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteAnalyticJobs' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	@Override
	public VReturn getAnalyticJobs(long loginSessionId,JobSearchParameter jobSearchParameter) {
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate network data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos); 
				oos.writeObject(jobSearchParameter);
				oos.flush(); 
				oos.close(); 
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to get response during 'getAnalyticJobs' "+e.toString());
				return vReturn;
			}

			//2b. Generate header
			int totalNetworkLength = data.length;
			byte[] request=
					getHeader((short) 193,loginSessionId,totalNetworkLength);

			//2c. Send request to wrapper
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAnalyticJobs' "+e.toString());
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAnalyticJobs' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	//TOBE decide
	@Override
	public VReturn getSmscNumberFromDevice(long loginSessionId,
			String deviceName) {
		return null;
	}

	//*******************************************
	//REMOTE UPLOAD
	//*******************************************
	@Override
	public VReturn tiggerRemoteUpload(long loginSessionId, VRemoteUpload vRemoteUpload) {
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate network data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos); 
				oos.writeObject(vRemoteUpload);
				oos.flush(); 
				oos.close(); 
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'tiggerRemoteUpload' "+e.toString());
				return vReturn;
			}

			//2b. Generate header
			int totalNetworkLength = data.length;
			byte[] request=
					getHeader((short) 501,loginSessionId,totalNetworkLength);

			//2c. Send request to wrapper
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'tiggerRemoteUpload' "+e.toString());
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'tiggerRemoteUpload' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	//*******************************************
	//SNAP SEARCH
	//*******************************************

	@Override
	public VReturn countSearchSnap(long loginSessionId,
			SnapSearchParamater searchParamater) {
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate network data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos); 
				oos.writeObject(searchParamater);
				oos.flush(); 
				oos.close(); 
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'countSearchSnap' "+e.toString());
				return vReturn;
			}

			//2b. Generate header
			int totalNetworkLength = data.length;
			byte[] request=
					getHeader((short) 351,loginSessionId,totalNetworkLength);

			//2c. Send request to wrapper
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'countSearchSnap' "+e.toString());
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'countSearchSnap' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	@Override
	public VReturn getUserNameBySnapUpload(long loginSessionId) {
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate header
			int totalNetworkLength = 0;
			byte[] request=
					getHeader((short) 350,loginSessionId,totalNetworkLength);

			//2b. Send request to wrapper
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getUserNameBySnapUpload' "+e.toString());
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getUserNameBySnapUpload' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	@Override
	public VReturn searchSnap(long loginSessionId, SnapSearchParamater searchParamater) {
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate network data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos); 
				oos.writeObject(searchParamater);
				oos.flush(); 
				oos.close(); 
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'searchSnap' "+e.toString());
				return vReturn;
			}

			//2b. Generate header
			int totalNetworkLength = data.length;
			byte[] request=
					getHeader((short) 352,loginSessionId,totalNetworkLength);

			//2c. Send request to wrapper
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'searchSnap' "+e.toString());
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'searchSnap' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	//TOBE decide
	@Override
	public VReturn markAsDontDeleteUploadSnap(long loginSessionId, long imageId) {
		return null;
	}

	//TOBE decide
	@Override
	public VReturn removeDontDeleteUploadSnapTag(long loginSessionId,
			long imageId) {
		return null;
	}

	//*******************************************
	//SNAP SEARCH UTILITY
	//*******************************************

	@Override
	public VReturn getAllGeoChannels(long loginSessionId) {
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate header
			int totalNetworkLength = 0;
			byte[] request=
					getHeader((short) 16,loginSessionId,totalNetworkLength);

			//2b. Send request to wrapper
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAllGeoChannels' "+e.toString());
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAllGeoChannels' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	@Override
	public VReturn getResizedSnap(long loginSessionId,
			VChannelRelation vChannelRelation) {
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate network data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos); 
				oos.writeObject(vChannelRelation);
				oos.flush(); 
				oos.close(); 
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getResizedSnap' "+e.toString());
				return vReturn;
			}

			//2b. Generate header
			int totalNetworkLength = data.length;
			byte[] request=
					getHeader((short) 187,loginSessionId,totalNetworkLength);

			//2c. Send request to wrapper
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getResizedSnap' "+e.toString());
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getResizedSnap' "+e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}
}
